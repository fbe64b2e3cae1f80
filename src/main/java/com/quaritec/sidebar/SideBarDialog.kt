/*
 * Shows a side menu dialog whose entries come from an injected configuration, filtered by
 * Bluetooth pairing state, and turns taps into coordinator.sideBar calls carrying the entry's
 * numeric type. The constructor pulls its dependencies from the hosting Activity's Hilt component,
 * onCreate binds the layout and builds the list, and SidebarAdapter renders parent rows that each
 * hold a nested SidebarAdapter of submenu rows. Parent rows with children expand or collapse on
 * tap, while childless parent rows and submenu rows call the coordinator. Types 5 and 11 are
 * ignored while the client is not paired.
 */
package com.quaritec.sidebar

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.bluetoothclient.RxBtClient
import com.quaritec.components.coordinator.SharedAppCoordinator
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.goneAndRequestLayout
import com.quaritec.core.extensions.view.hide
import com.quaritec.core.extensions.view.show
import com.quaritec.core.extensions.view.showAndRequestLayout
import com.quaritec.sidebar.data.SideBarConfiguration
import com.quaritec.sidebar.data.SideBarItem
import com.quaritec.sidebar.databinding.SidebarDialogLayoutBinding
import com.quaritec.sidebar.databinding.SidebarItemLayoutBinding
import com.quaritec.sidebar.databinding.SidebarItemSubmenuLayoutBinding
import com.quaritec.sidebar.dialog.SideBarBaseDialog
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SideBarDialog
constructor(
    context: Context,
) : SideBarBaseDialog(context, R.layout.sidebar_dialog_layout) {

    private lateinit var binding: SidebarDialogLayoutBinding
    private val configuration: SideBarConfiguration
    internal val coordinator: SharedAppCoordinator
    internal val rxBtClient: RxBtClient

    init {
        // The cast requires the context to be an Activity, and any other Context throws
        // ClassCastException at construction; the fields are set here so they are ready before
        // onCreate.
        val point = EntryPointAccessors.fromActivity(context as Activity, SideBarDialogEntryPoint::class.java)
        configuration = point.configuration()
        coordinator = point.coordinator()
        rxBtClient = point.client()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after super.onCreate so the id is looked up in content that is already
        // present; the !! calls throw if the view is missing.
        val contentView = findViewById<View>(android.R.id.content)!!
        binding = SidebarDialogLayoutBinding.bind(contentView.findViewById<ConstraintLayout>(R.id.sidebar_dialog_layout)!!)
        initMenu()

        binding.touchOutside.setOnClickListener { dismiss() }
    }

    private fun initMenu() {
        val menu = binding.menu

        // When paired, type 7 entries are hidden; otherwise type 6 entries are hidden
        val menus = mutableListOf<SideBarItem>().apply {
            addAll(configuration.menus)
        }.toList().filter {
            if(rxBtClient.isPaired()) {
                it.type != 7
            } else {
                it.type != 6
            }
        }.map {
            // Each kept item is copied with its submenu filtered by the same rule; only iconRes,
            // titleRes, subMenu and type are passed to the new SideBarItem.
            SideBarItem(it.iconRes, it.titleRes, subMenu = it.subMenu.filter {
                if(rxBtClient.isPaired()) {
                    it.type != 7
                } else {
                    it.type != 6
                }
            }.toTypedArray(), type = it.type)
        }.onEach {
            Timber.i("submenu size : " + it.subMenu.size)
        }.toMutableList()

        val adapter = SidebarAdapter(menus.toTypedArray())
        menu.adapter = adapter
        menu.setHasFixedSize(true)
    }

    // One class serves both levels, and isParent fixes the row layout and holder behaviour for
    // every row of that adapter instance.
    inner class SidebarAdapter(
        var menus: Array<SideBarItem> = arrayOf(),
        var isParent: Boolean = true,
    ) : RecyclerView.Adapter<SidebarViewHolder>() {
        /**
         * Swapping the array and calling notifyDataSetChanged rebinds all visible rows, with no
         * diffing.
         */
        fun updateMenu(menus: Array<SideBarItem>) {
            this@SidebarAdapter.menus = menus
            notifyDataSetChanged()
        }

        fun clear() {
            this@SidebarAdapter.menus = arrayOf()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SidebarViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                if (isParent) R.layout.sidebar_item_layout else R.layout.sidebar_item_submenu_layout,
                parent,
                false
            )
            return SidebarViewHolder(view, isParent)
        }

        override fun onBindViewHolder(holder: SidebarViewHolder, position: Int) {
            holder.bind(menus[position])
        }

        override fun getItemCount() = menus.size
    }

    inner class SidebarViewHolder(view: View, var isParent: Boolean) :
        RecyclerView.ViewHolder(view) {
        lateinit var menu: SideBarItem
        private val itemBinding: ViewBinding =
            if (isParent) SidebarItemLayoutBinding.bind(view) else SidebarItemSubmenuLayoutBinding.bind(
                view
            )
        /**
         * Each holder creates its own child adapter, which is attached to the submenu list only
         * for parent rows.
         */
        private var menuAdapter = SidebarAdapter(isParent = false)

        init {
            if (isParent) {
                (itemBinding as SidebarItemLayoutBinding).apply {
                    subMenu.apply {
                        adapter = menuAdapter
                        setHasFixedSize(true)
                    }
                    // throttleFirst accepts a click and drops any further clicks for the next 200
                    // ms, so a double tap does not toggle twice.
                    itemView.clicks()
                        .throttleFirst(200L, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // The selected flag is toggled on every accepted tap, even for rows
                            // without children; bind resets it for those rows. Example: the first
                            // tap on a row with children shows them and turns the arrow 180
                            // degrees, and the second tap collapses them.
                            itemView.isSelected = !itemView.isSelected
                            // menu is read at tap time, so it is the item most recently bound to
                            // this recycled holder.
                            if (menu.subMenu.isNotEmpty()) {
                                if (itemView.isSelected) {
                                    subMenu.showAndRequestLayout()
                                    arrow.rotation = 180f
                                    itemViewBackground.show()
                                } else {
                                    subMenu.goneAndRequestLayout()
                                    arrow.rotation = 0f
                                    itemViewBackground.gone()
                                }
                            } else {

                                // Types 5 and 11 reach the coordinator only while paired;
                                // otherwise the tap is logged and dropped, and the toggled
                                // selected state stays as it is.
                                when (menu.type) {
                                    5, 11 -> {
                                        if (!rxBtClient.isPaired()) {
                                            Timber.i("Disable ")
                                            return@subscribe
                                        }
                                        coordinator.sideBar(menu.type)
                                    }
                                    else -> {
                                        coordinator.sideBar(menu.type)
                                    }
                                }


                            }
                        }
                }
            } else {
                (itemBinding as SidebarItemSubmenuLayoutBinding).apply {
                    // Submenu rows use a plain listener without throttling, but apply the same 5
                    // and 11 pairing rule.
                    itemView.setOnClickListener {
                        when (menu.type) {
                            5, 11 -> {
                                if (!rxBtClient.isPaired()) {
                                    Timber.i("Disable ")
                                    return@setOnClickListener
                                }
                                coordinator.sideBar(menu.type)
                            }
                            else -> {
                                coordinator.sideBar(menu.type)
                            }
                        }
                    }
                }
            }
        }

        /**
         * The item is stored for the click handlers, and the view state is rewritten because
         * holders are reused for different items.
         */
        fun bind(menu: SideBarItem) {
            this.menu = menu

            if (isParent) {
                (itemBinding as SidebarItemLayoutBinding).apply {
                    // An iconRes of 0 means the item has no icon, and the icon view is hidden.
                    if (menu.iconRes != 0) {
                        icon.show(menu.iconRes)
                    } else {
                        icon.hide()
                    }
                    title.setText(menu.titleRes)
                    // The arrow and child rows are updated when there is a submenu; otherwise they are cleared.
                    if (menu.subMenu.isNotEmpty()) {
                        arrow.show()
                        menuAdapter.updateMenu(menu.subMenu)
                    } else {
                        arrow.gone()
                        menuAdapter.clear()
                        subMenu.gone()
                        arrow.rotation = 0f
                        itemViewBackground.gone()
                        // Clearing the selection undoes the toggle that a tap on a childless row
                        // leaves behind.
                        itemView.isSelected = false
                    }
                }
            } else {
                (itemBinding as SidebarItemSubmenuLayoutBinding).apply {
                    title.setText(menu.titleRes)
                    // Only the title's enabled state changes here; the click handler checks
                    // pairing on its own, so both places must change together if the rule for
                    // types 5 and 11 changes.
                    when (menu.type) {
                        5, 11 -> {
                            if (!rxBtClient.isPaired()) {
                                title.disable()
                            } else {
                                title.enable()
                            }
                        }
                        else -> {
                            // Nothing to do
                        }
                    }
                }
            }
        }

    }
}
