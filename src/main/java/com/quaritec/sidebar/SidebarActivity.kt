/*
 * Shows a two-level menu screen whose top-level rows come from the injected configuration, and
 * each parent row holds its own nested list of child rows. Tapping a parent row with children
 * expands or collapses that nested list. Tapping a parent row without children, or any child row,
 * passes the item's type to coordinator.sideBar. The logout row asks for confirmation, logs out of
 * the cloud SDK and then runs the listener, which calls coordinator.onSuccessLogout. Click
 * handlers read the holder's menu field, so bind must have run before a row can be tapped.
 */
package com.quaritec.sidebar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.components.flow.Shared
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.goneAndRequestLayout
import com.quaritec.core.extensions.view.hide
import com.quaritec.core.extensions.view.show
import com.quaritec.core.extensions.view.showAndRequestLayout
import com.quaritec.sidebar.data.SideBarConfiguration
import com.quaritec.sidebar.data.SideBarItem
import com.quaritec.sidebar.databinding.ActivitySidebarBinding
import com.quaritec.sidebar.databinding.SidebarItemLayoutBinding
import com.quaritec.sidebar.databinding.SidebarItemSubmenuLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SidebarActivity : Hilt_SidebarActivity() {

    @Inject lateinit var configuration: SideBarConfiguration
    @Inject lateinit var shared : Shared

    /**
     * With no synchronisation, the first access inflates the layout; onCreate makes that access on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySidebarBinding.inflate(layoutInflater) }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SidebarActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        // getDrawable can return null; the safe call then skips tinting and the toolbar gets no
        // navigation icon.
        val drawableClose = AppCompatResources.getDrawable(this, com.quaritec.components.R.drawable.ic_baseline_close_24)
        drawableClose?.setTint(Color.BLACK)
        toolbar.navigationIcon = drawableClose
        toolbar.setNavigationOnClickListener { finish() }
        binding.menu.apply {
            // Only this top-level adapter is built with isParent true; the logout lambda is handed
            // down to every nested adapter and view holder.
            adapter = SidebarAdapter(
                menus = configuration.menus,
                isParent = true,
                logoutClickListener = {
                    coordinator.onSuccessLogout()
                }
            )
            setHasFixedSize(true)
        }
    }

    /**
     * Declared inner so the adapters and holders can reach the activity's coordinator.
     */
    inner class SidebarAdapter(var menus: Array<SideBarItem> = arrayOf(),
                               var isParent: Boolean = true,
                               val logoutClickListener: () -> Unit) : RecyclerView.Adapter<SidebarViewHolder>() {

        /**
         * The array is stored as given, and notifyDataSetChanged rebinds every visible row.
         */
        fun updateMenu(menus: Array<SideBarItem>) {
            this.menus = menus
            notifyDataSetChanged()
        }

        fun clear() {
            menus = arrayOf()
            notifyDataSetChanged()
        }

        /**
         * viewType is ignored; the layout follows the adapter's isParent flag, so one adapter only
         * ever holds rows of one level.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SidebarViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(if (isParent) R.layout.sidebar_item_layout else R.layout.sidebar_item_submenu_layout, parent, false)
            return SidebarViewHolder(view, isParent, logoutClickListener)
        }

        override fun onBindViewHolder(holder: SidebarViewHolder, position: Int) {
            holder.bind(menus[position])
        }

        override fun getItemCount(): Int = menus.size
    }

    inner class SidebarViewHolder(view: View, var isParent: Boolean, val logoutClickListener: () -> Unit) : RecyclerView.ViewHolder(view) {

        /**
         * The binding type matches isParent, and the casts in init and bind depend on that
         * pairing.
         */
        private val itemBinding: ViewBinding = if (isParent) SidebarItemLayoutBinding.bind(view) else SidebarItemSubmenuLayoutBinding.bind(view)
        private var menuAdapter : SidebarAdapter = SidebarAdapter(isParent = false, logoutClickListener = logoutClickListener)
        /**
         * bind assigns this, so a click that arrives before bind would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var menu : SideBarItem

        init {
            if (isParent) {
                val binding = itemBinding as SidebarItemLayoutBinding
                binding.apply {
                    subMenu.apply {
                        adapter = menuAdapter
                        setHasFixedSize(true)
                    }

                    // throttleFirst lets only the first click in each one-second window through,
                    // so a quick double tap cannot toggle twice or open two dialogs.
                    itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        // The selection flips on every accepted click, including clicks on leaf
                        // and logout rows, before the branch below is chosen.
                        itemView.isSelected = !itemView.isSelected
                        // The logout flag is checked before the submenu, so a logout row opens the
                        // dialog even if it has children.
                        if (!menu.logOut && (menu.subMenu.size != 0)) {
                            if (itemView.isSelected) {
                                subMenu.showAndRequestLayout()
                                // 180 degrees turns the arrow to show the open state, and 0 turns
                                // it back when the list collapses.
                                arrow.rotation = 180f
                                itemViewBackground.show()
                            }
                            else {
                                subMenu.goneAndRequestLayout()
                                arrow.rotation = 0f
                                itemViewBackground.gone()
                            }
                        } else if (!menu.logOut && menu.subMenu.size == 0) {
                            coordinator.sideBar(menu.type)
                        } else {
                            AlertDialog.Builder(view.context)
                                .setMessage(R.string.logout_message)
                                .setPositiveButton(R.string.logout_btn) { dialog, _ ->
                                    dialog.dismiss()
                                    // The SDK logout runs before the listener, so onSuccessLogout
                                    // is only called after logout has been requested.
                                    OsimCloudSdk.Instance.instance().logout()
                                    logoutClickListener.invoke()
                                }
                                .setNegativeButton(R.string.cancel_btn) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .create().show()
                        }
                    }
                }
            } else {
                val binding = itemBinding as SidebarItemSubmenuLayoutBinding
                binding.apply {
                    itemView.setOnClickListener {
                        coordinator.sideBar(menu.type)
                    }
                }
            }
        }

        fun bind(menu: SideBarItem) {
            this.menu = menu
            if (isParent) {
                val binding = itemBinding as SidebarItemLayoutBinding
                binding.apply {
                    icon.apply {
                        // A resource id of 0 means no icon, so the icon view is hidden.
                        if (menu.iconRes != 0)
                            show(menu.iconRes)
                        else hide()
                    }
                    title.setText(menu.titleRes)
                    if (menu.subMenu.isNotEmpty()) {
                        arrow.show()
                        // The holder's nested adapter is reused, so it gets the new child array on
                        // every bind.
                        menuAdapter.updateMenu(menu.subMenu)
                    } else {
                        // Holders are recycled, so a row without children resets any expanded
                        // state left over from an item it showed before.
                        arrow.gone()
                        menuAdapter.clear()
                        itemView.isSelected = false
                        subMenu.gone()
                        arrow.rotation = 0f
                        itemViewBackground.gone()
                    }
                }
            } else {
                val binding = itemBinding as SidebarItemSubmenuLayoutBinding
                binding.apply {
                    title.setText(menu.titleRes)
                }
            }
        }
    }
}
