/*
 * Shows saved accounts in a horizontal, centered TV list. bindListeners sets up the
 * CenteringLayoutManager, a RecenterListener and list tuning. loadData hides the list when
 * userPrefs has no users; otherwise it builds a deduplicated list that ends with an add-new-user
 * entry and installs a new MultiTypeAdapter. refreshList reruns loadData, and onResume redraws the
 * current adapter. downloadController and metadataRepository are resolved once, on first use,
 * through ServiceLookup.
 */
package com.jalmera.masteriptv.screens.tv.auth

import app.adapters.MultiTypeAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.callbacks.CallbackDispatcher
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.SaveUserItem
import app.databinding2.RecyclerBinding
import layouts.LayoutChangeListener
import observers.FunctionObserver
import recenter.RecenterListener
import app.userlist.CenteringLayoutManager
import app.userlist.ServiceLookup
import app.download.DownloadController
import com.jalmera.masteriptv.metadata.MetadataRepository

class UserListTvActivity : BaseActivity<ViewDataBinding>() {

    val userItems: List<SaveUserItem> by lazy { listOf() }

    val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter(ArrayList(userItems), userPrefs, this) }

    // The account's downloads and its metadata cache, cleaned when the account is deleted.
    private val downloadLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 0))
    /**
     * The cast runs on every access, so ServiceLookup id 0 must produce a DownloadController or
     * this throws.
     */
    val downloadController: DownloadController get() = downloadLazy.value as DownloadController

    private val metadataLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 1))
    val metadataRepository: MetadataRepository get() = metadataLazy.value as MetadataRepository

    /** Rebuilds the list after an account was removed. */
    fun refreshList() = loadData()

    override fun loadData() {
        val binding = binding as RecyclerBinding
        val hasSavedUsers = userPrefs.users.isNotEmpty()

        if (!hasSavedUsers) binding.recyclerUser.visibility = View.GONE
        else{
            val addNewUserItem = SaveUserItem(getString(R.string.add_new_user), "-1", "-1", "", null, "")
            val userList = ArrayList<SaveUserItem>()
            val filteredList = mutableListOf<SaveUserItem>()
            val uniqueSet = HashSet<String>()

            userPrefs.users.forEach {
                // Two saved entries count as one when user name, password, server name and DNS URL
                // all match, with a null dnsUrl treated as empty. For example, the same login
                // saved twice on one server appears once, and the first occurrence keeps its
                // place.
                val identifier = "${it.userName}_${it.password}_${it.serverName}_${it.dnsUrl.orEmpty()}"

                if (uniqueSet.add(identifier)) {
                    filteredList.add(it)
                }
            }

            userList.addAll(filteredList)

            // Added after every saved account, so the add-new-user entry is always last.
            userList.add(addNewUserItem)

            binding.recyclerUser.visibility = View.VISIBLE

            binding.recyclerUser.addOnLayoutChangeListener(LayoutChangeListener(2, this))
            binding.recyclerUser.adapter = MultiTypeAdapter(userList, userPrefs, this)

        }

    }

    override val layoutRes get() = R.layout.activity_user_list_tv

    override fun bindListeners() {
        val binding = binding as RecyclerBinding
        binding.recyclerUser.layoutManager = CenteringLayoutManager(this, RecyclerView.HORIZONTAL)

        binding.recyclerUser.addOnLayoutChangeListener(
            RecenterListener(3, this)
        )

        binding.recyclerUser.apply {
            setHasFixedSize(true)
            // With no item animator, the notifyDataSetChanged call in onResume redraws items
            // without change animations.
            itemAnimator = null
            setItemViewCacheSize(12)
            isFocusable = true
        }
    }

    override fun setupViews() {
    }

    override fun onResume() {
        super.onResume()
        (binding as RecyclerBinding).recyclerUser.adapter?.notifyDataSetChanged()
    }

    override fun observeState() {
        viewModel.isLoading.observe(this, FunctionObserver(27, CallbackDispatcher(23, this)))
    }


}
