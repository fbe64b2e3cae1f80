/*
 * Carries a country's full name, code and short name, and makes it Parcelable by hand.
 */
package com.quaritec.core.data

import android.os.Parcel
import android.os.Parcelable

data class Country(var fullName: String, var code: String, var shortName: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(code)
        dest.writeString(shortName)
    }


    class Creator: Parcelable.Creator<Country>{
        override fun createFromParcel(parcel: Parcel): Country {
            // Fields are read in the same order writeToParcel writes them, and a null string makes
            // the !! throw.
            return Country(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

    }
}
