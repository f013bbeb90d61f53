/*
 * Shows a grid of menu items: the layout comes from getLayoutId, the RecyclerView gets a
 * four-column GridLayoutManager, and a lazily created ItemAdapter is given the item list and a
 * shared click listener in setupContent. The view model is a DefaultViewModel made by the stock
 * factory. A scoped preference store and a lazily created logger back three logging actions that
 * are built in init.
 */
package com.grid.menu

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseViewModel
import app.base.DataBindingActivity
import app.base.DefaultViewModel
import app.ui.adapter.base.quick.ItemAdapter
import app.ui.list.ItemClickListener
import app.menu.item.model.MenuItemData
import app.core.list.databinding.GridBinding
import app.logging3.LogManager
import app.core.service.consent.api.ConsentDialog
import app.core.service.info.api.InfoService
import app.core.service.info.status.StatusService
import app.storage.PreferenceStore
import app.storage.SafeKeyValueStore
import com.a.c.uLdpTr
import com.simiheizsjd.android.R
import app.codec.base64.o0oOoOOo

class GalleryGridFragment : DataBindingActivity<GridBinding, BaseViewModel>() {

  /**
   * The scoped store is fetched when the instance is constructed, before any lifecycle callback
   * runs.
   */
  private val prefs: PreferenceStore = SafeKeyValueStore.getInstance().scope(uLdpTr.o0oOoOOo(byteArrayOf(), 124))
  /**
   * Created on first read of the logger getter, not at construction.
   */
  private val loggerLazy = lazy { LogManager.getLogger(o0oOoOOo.o0oOoOOo(byteArrayOf(), 36)) }

  private val adapterLazy = lazy { ItemAdapter() }

  init {
    // These actions are built but not handed to anything
    val saveFlag: () -> Unit = {
      prefs.putBoolean(o0oOoOOo.o0oOoOOo(byteArrayOf(), 81), true)
    }
    val logInfo: () -> Unit = {
      val serviceName = ""
      val request = app.text.util.TextHelper.resolveService(byteArrayOf(), 100, "", InfoService::class.java)
      if (serviceName.isNotEmpty()) {
        request.alias = serviceName
      }
      val service = request.get() as InfoService?
      val info = service?.info()
      logger.debug(uLdpTr.o0oOoOOo(byteArrayOf(), 35) + info)
    }
    val logConsent: () -> Unit = {
      val serviceName = ""
      val request = app.text.util.TextHelper.resolveService(byteArrayOf(), 100, "", ConsentDialog::class.java)
      if (serviceName.isNotEmpty()) {
        request.alias = serviceName
      }
      val dialog = request.get() as ConsentDialog?
      val content = dialog?.content()
      logger.debug(o0oOoOOo.o0oOoOOo(byteArrayOf(), 186) + content)
    }
    val logStatus: () -> Unit = {
      val serviceName = ""
      val request = app.text.util.TextHelper.resolveService(byteArrayOf(), 100, "", StatusService::class.java)
      if (serviceName.isNotEmpty()) {
        request.alias = serviceName
      }
      val service = request.get() as StatusService?
      val status = service?.status() ?: ""
      logger.debug(uLdpTr.o0oOoOOo(byteArrayOf(), 119) + status)
    }
  }

  /**
   * Starts empty, and setupContent submits it as it stands.
   */
  private val items = arrayListOf<MenuItemData>()

  override fun setupContent() {
    val binding = getBinding()

    binding.recyclerView.layoutManager = GridLayoutManager(this, GRID_SPAN_COUNT)
    // Reading adapter creates the ItemAdapter on first use and returns the same instance after
    // that.
    binding.recyclerView.adapter = adapter

    adapter.submitItems(items)
    // Every item click goes to the one shared listener instance.
    adapter.itemClickListener = ItemClickListener.INSTANCE
  }

  /**
   * ViewModelProvider returns the DefaultViewModel already held for this activity if there is one,
   * so it survives configuration changes; otherwise NewInstanceFactory builds it with its
   * no-argument constructor.
   */
  override fun createViewModel(): BaseViewModel = ViewModelProvider(this,
    ViewModelProvider.NewInstanceFactory()
  )[DefaultViewModel::class.java]

  override fun getLayoutId() = R.layout.gc9

  private val adapter: ItemAdapter
    get() = adapterLazy.value

  private val logger: LogManager.Logger
    get() = loggerLazy.value

  companion object {

    /**
     * Public constant that nothing in this class reads.
     */
    const val initialIndex = 0

    private const val GRID_SPAN_COUNT = 4
  }
}
