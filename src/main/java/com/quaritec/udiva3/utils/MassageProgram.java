/*
 * Builds the fixed catalogue of massage programs shown in lists, as MassageProgramItem entries
 * that each hold an index, a title from string resources and a drawable. A genre of exactly
 * "download" selects the twelve downloadable programs, and any other non-null genre selects the
 * seven built-in entries, with the manual mode at index 0. The Context given to get() is stored in
 * a static field shared by every instance, so each new call replaces the context that all
 * instances read titles from. Titles are looked up on each call, so they follow that context's
 * current locale.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.util.Log;

import com.quaritec.udiva3.R;

import java.util.Arrays;
import java.util.List;

/**
 * Factory to deliver list of items to view
 */
public class MassageProgram {
    private static final String STORAGE = "massage_program";

    /**
     * Static, so each construction overwrites it, and getData and getSingleData read whichever
     * context was set last.
     */
    static Context ctx;

    /**
     * Creates a new instance on every call instead of reusing one, and in doing so replaces the
     * shared context.
     */
    public static MassageProgram get(Context context) {
        return new MassageProgram(context);
    }

    private MassageProgram(Context context) {
        ctx = context;
    }

    /**
     * Returns a fixed-size list from Arrays.asList, so add or remove on it throws
     * UnsupportedOperationException while set works. A null genre throws NullPointerException at
     * the equals call, and the comparison is case-sensitive, so "Download" falls into the built-in
     * branch.
     */
    public List<MassageProgramItem> getData(String genre) {
        Log.d(getClass().getName(), "type: "+genre);
        if (genre.equals("download")){
            Log.d(getClass().getName(), "return download...");
            // Item indices run 0 to 11 and match list positions, so an item's index and its
            // position are the same number.
            return Arrays.asList(
                    new MassageProgramItem(0, ctx.getString(R.string.download_program_1), R.drawable.immune_booster),
                    new MassageProgramItem(1, ctx.getString(R.string.download_program_2), R.drawable.nap),
                    new MassageProgramItem(2, ctx.getString(R.string.download_program_3), R.drawable.healthy_mum),
                    new MassageProgramItem(3, ctx.getString(R.string.download_program_4), R.drawable.gentle),
                    new MassageProgramItem(4, ctx.getString(R.string.download_program_5), R.drawable.shoulder_blades),
                    new MassageProgramItem(5, ctx.getString(R.string.download_program_6), R.drawable.detox),
                    new MassageProgramItem(6, ctx.getString(R.string.download_program_7), R.drawable.lumbar_delight),
                    new MassageProgramItem(7, ctx.getString(R.string.download_program_8), R.drawable.beautiful_mum),
                    new MassageProgramItem(8, ctx.getString(R.string.download_program_9), R.drawable.sweet_dreams),
                    new MassageProgramItem(9, ctx.getString(R.string.download_program_10), R.drawable.shoulder_care),
                    new MassageProgramItem(10, ctx.getString(R.string.download_program_11), R.drawable.deep_tissue),
                    new MassageProgramItem(11, ctx.getString(R.string.download_program_12), R.drawable.beauty)
            );
        }else {
            Log.d(getClass().getName(), "return auto...");
            // Indices 0 to 6 match list positions: index 0 is the manual entry and 1 to 6 are the
            // automatic programs.
            return Arrays.asList(
                    new MassageProgramItem(0, ctx.getString(R.string.manual_program), R.drawable.manual),
                    new MassageProgramItem(1, ctx.getString(R.string.auto_program_1), R.drawable.signature),
                    new MassageProgramItem(2, ctx.getString(R.string.auto_program_2), R.drawable.neck_shoulders),
                    new MassageProgramItem(3, ctx.getString(R.string.auto_program_3), R.drawable.lumbar),
                    new MassageProgramItem(4, ctx.getString(R.string.auto_program_4), R.drawable.spa),
                    new MassageProgramItem(5, ctx.getString(R.string.auto_program_5), R.drawable.entertainment),
                    new MassageProgramItem(6, ctx.getString(R.string.auto_program_6), R.drawable.sports_recovery)
            );
        }
    }

    /**
     * Builds the same list as getData for the genre, then wraps the element at position in a
     * one-element list, so ("download", 3) yields only the item with index 3. Position must be 0
     * to 11 for "download" and 0 to 6 otherwise, or the get call throws an
     * IndexOutOfBoundsException.
     */
    public List<MassageProgramItem> getSingleData(String genre, int position) {
        Log.d(getClass().getName(), "type: "+genre);
        if (genre.equals("download")){
            Log.d(getClass().getName(), "return download...");
            // Must stay in the same order as the download list in getData, so that a position
            // taken from that list selects the same item here.
            List<MassageProgramItem> data = Arrays.asList(
                    new MassageProgramItem(0, ctx.getString(R.string.download_program_1), R.drawable.immune_booster),
                    new MassageProgramItem(1, ctx.getString(R.string.download_program_2), R.drawable.nap),
                    new MassageProgramItem(2, ctx.getString(R.string.download_program_3), R.drawable.healthy_mum),
                    new MassageProgramItem(3, ctx.getString(R.string.download_program_4), R.drawable.gentle),
                    new MassageProgramItem(4, ctx.getString(R.string.download_program_5), R.drawable.shoulder_blades),
                    new MassageProgramItem(5, ctx.getString(R.string.download_program_6), R.drawable.detox),
                    new MassageProgramItem(6, ctx.getString(R.string.download_program_7), R.drawable.lumbar_delight),
                    new MassageProgramItem(7, ctx.getString(R.string.download_program_8), R.drawable.beautiful_mum),
                    new MassageProgramItem(8, ctx.getString(R.string.download_program_9), R.drawable.sweet_dreams),
                    new MassageProgramItem(9, ctx.getString(R.string.download_program_10), R.drawable.shoulder_care),
                    new MassageProgramItem(10, ctx.getString(R.string.download_program_11), R.drawable.deep_tissue),
                    new MassageProgramItem(11, ctx.getString(R.string.download_program_12), R.drawable.beauty)
            );
            return Arrays.asList(data.get(position));
        }else {
            Log.d(getClass().getName(), "return auto...");
            // Must match the built-in list in getData entry for entry, because both methods share
            // positions.
            List<MassageProgramItem> data = Arrays.asList(
                    new MassageProgramItem(0, ctx.getString(R.string.manual_program), R.drawable.manual),
                    new MassageProgramItem(1, ctx.getString(R.string.auto_program_1), R.drawable.signature),
                    new MassageProgramItem(2, ctx.getString(R.string.auto_program_2), R.drawable.neck_shoulders),
                    new MassageProgramItem(3, ctx.getString(R.string.auto_program_3), R.drawable.lumbar),
                    new MassageProgramItem(4, ctx.getString(R.string.auto_program_4), R.drawable.spa),
                    new MassageProgramItem(5, ctx.getString(R.string.auto_program_5), R.drawable.entertainment),
                    new MassageProgramItem(6, ctx.getString(R.string.auto_program_6), R.drawable.sports_recovery)
            );
            return Arrays.asList(data.get(position));
        }
    }
}
