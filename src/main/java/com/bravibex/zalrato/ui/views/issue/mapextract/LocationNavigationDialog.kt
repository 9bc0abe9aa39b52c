/*
 * Dialog for browsing a hierarchy of localisations, searching them, and picking one whose
 * blueprint file path is posted on the event bus. Every list load, whether initial fetch, full
 * fetch, descent, going back, or debounced search, is an Rx stream observed on the main thread.
 * Each one replaces the adapter contents, animates the list and hides the progress view.
 * Navigation position, title and root check all live in LocalisationBrowserModel, so these loads
 * depend on its state. The dialog registers on the bus in onShow, unregisters in onDismiss,
 * dismisses itself on a MapExtractEvent, and disposes every stored subscription in onDestroy.
 */
package com.bravibex.zalrato.ui.views.issue.mapextract

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.core.model.Localisation
import app.core.FCManager
import app.core.AnalyticsScreen
import app.core.BaseDialog
import app.core.ImageResourceSpec
import app.core.KeyboardUtils
import app.core.LocalisationAdapter
import app.core.LocalisationBrowser
import app.core.LocalisationBrowserModel
import app.core.title
import app.core.LocalisationItem
import app.core.MapExtractEvent
import app.core.MenuTinter
import app.core.ProjectContext
import app.core.RealmStore
import java.io.File
import java.util.concurrent.TimeUnit
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LocationNavigationDialog(
    context: Context,
    private val realmWrapper: RealmStore,
    private val projectContext: ProjectContext,
    private val viewId: String,
    private val eventBus: EventBus,
    private val fromBlueprint: Boolean,
    private val issuesMode: Boolean
) : BaseDialog(context) {

    /**
     * These three are assigned in the second init block, not at declaration.
     */
    private val recyclerView: RecyclerView
    private val progressView: View
    private val searchInput: EditText

    private val localisationRepository: LocalisationBrowser = LocalisationBrowserModel(realmWrapper, projectContext)

    /**
     * Initialisers run in declaration order: this block runs before the adapter and the Disposable
     * fields exist.
     */
    init {
        initView()
    }

    /**
     * The adapter starts empty and is filled by the first load.
     */
    private val localisationAdapter = LocalisationAdapter(
        ArrayList(), object : LocalisationAdapter.ItemListener {
        // Descends into the clicked localisation; the title is updated now, before navigateTo
        // emits, because the load callback does not update it.
        override fun onLocalisationClicked(localisation: Localisation) {
            loadLocalisations(localisation)
            updateTitle()
        }

        override fun onItemSelected(localisationWrapper: LocalisationItem) {
            // The blueprint file is resolved against the project's files directory using the
            // repository's filename for this item.
            val file = File(projectContext.filesDir, localisationRepository.getBlueprintFilename(localisationWrapper))
            // Only posts the chosen path; the dialog closes later, when a MapExtractEvent arrives.
            eventBus.post(ImageResourceSpec(viewId, 102, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE, file.absolutePath))
            // Issues is logged only when opened from a blueprint outside issues mode; e.g.
            // fromBlueprint=true with issuesMode=true logs Forms.
            val analyticsScreenName =
                if (fromBlueprint && !issuesMode) AnalyticsScreen.Issues.screenName else AnalyticsScreen.Forms.screenName
            FCManager
                .getInstance()
                .logEvent("map_extract_from_other_blueprint", analyticsScreenName)
        }
    })

    /**
     * Each field holds the latest subscription of its kind so onDestroy can dispose it.
     */
    private var allSubscription: Disposable? = null
    private var fetchSubscription: Disposable? = null
    private var localisationSubscription: Disposable? = null
    private var navigationSubscription: Disposable? = null
    private var debounceSubscription: Disposable? = null
    private var searchSubscription: Disposable? = null

    /**
     * Runs after the adapter is constructed, so it must stay below that declaration or the
     * RecyclerView would get an uninitialised adapter.
     */
    init {
        recyclerView = mView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = localisationAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        progressView = mView.findViewById(R.id.progressView)
        showProgress()
        // Starts both the fetch and fetchAll loads; progress stays visible until one of them
        // delivers.
        loadAllLocalisations()

        searchInput = mView.findViewById(R.id.searchInput)
        setupSearchInput()
        hideKeyboard()
    }

    /**
     * Does nothing when the field is already empty; otherwise restores the search icon before
     * clearing.
     */
    private fun clearSearchText() {
        if (searchInput.text.toString().isNotEmpty()) {
            searchInput.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_search_tint_24dp
                ), null
            )
            // Clearing fires the TextWatcher, which shows progress and schedules a search for the
            // empty string 500 ms later.
            searchInput.text.clear()
            searchInput.setText("")
            KeyboardUtils.hideKeyboard(searchInput, mContext)
        }
    }

    /**
     * Paired with the register call in onShow, so the dialog only receives bus events while shown.
     */
    override fun onDismiss() {
        super.onDismiss()
        eventBus.unregister(this)
    }

    /**
     * Shows progress and replaces the list with the children of the given localisation; callers
     * update the title themselves.
     */
    fun loadLocalisations(localisation: Localisation) {
        showProgress()
        localisationSubscription = localisationRepository.navigateTo(localisation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<List<LocalisationItem>> {
                override fun accept(localisations: List<LocalisationItem>) {
                    localisationAdapter.replaceLocalisations(localisations)
                    animateList(true)
                    clearSearchText()
                    hideProgress()
                }
            })
    }

    /**
     * Two independent loads race; whichever emits last on the main thread decides the list and
     * title.
     */
    private fun loadAllLocalisations() {
        fetchSubscription = localisationRepository.fetch()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<List<LocalisationItem>> {
                override fun accept(localisations: List<LocalisationItem>) {
                    localisationAdapter.replaceLocalisations(localisations)
                    animateList(true)
                    updateTitle()
                    clearSearchText()
                    hideProgress()
                }
            })

        showProgress()
        allSubscription = localisationRepository.fetchAll()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<List<LocalisationItem>?> {
                // A null or empty full list is ignored, leaving the list and progress view as they
                // were.
                override fun accept(localisations: List<LocalisationItem>?) {
                    localisations?.let {
                        if (it.isNotEmpty()) {
                            localisationAdapter.replaceLocalisations(it)
                            animateList(true)
                            updateTitle()
                            clearSearchText()
                            hideProgress()
                        }
                    }
                }
            })
    }

    /**
     * Forward loads fall down into place; going back slides from the right.
     */
    private fun animateList(forward: Boolean) {
        val controller = if (forward)
            AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.layout_animation_fall_down
            )
        else
            AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.layout_animation_slide_right
            )
        recyclerView.layoutAnimation = controller
        // The new animation controller is set before notifying, and scheduleLayoutAnimation makes
        // it play on the next layout pass.
        localisationAdapter.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    private fun updateTitle() {
        // The repository title is either a string resource id or a plain String; any other type
        // throws at the cast.
        if (localisationRepository.title is Int) {
            menuToolbar.setTitle(localisationRepository.title as Int)
        } else {
            menuToolbar.setTitle(localisationRepository.title as String)
        }
    }

    override fun getLayoutId() = R.layout.localisation_navigation_dialog

    /**
     * Inflates the cancel menu and tints its icons to match the theme.
     */
    override fun setupToolbar(toolbar: Toolbar) {
        menuToolbar.inflateMenu(R.menu.menu_cancel)
        MenuTinter.tintMenu(mContext, menuToolbar.menu)
    }

    /**
     * Cancel dismisses and consumes the click; any other item, including a null one, acts as back
     * and returns false.
     */
    override fun onMenuItemClick(item: MenuItem?) =
        when (item?.itemId) {
            R.id.action_cancel -> {
                onDismiss()
                true
            }
            else -> {
                onBackPressed()
                false
            }
        }

    override fun onShow() {
        super.onShow()
        // Registration is undone in onDismiss, so every show must be followed by a dismiss to
        // avoid a lingering subscriber.
        eventBus.register(this)
    }

    /**
     * Guava's EventBus calls this for each MapExtractEvent posted while registered, closing the
     * dialog after a pick completes.
     */
    @Subscribe
    fun onFinishMapExtract(mapExtractEvent: MapExtractEvent) {
        onDismiss()
    }

    /**
     * At the root, back closes the dialog; deeper in the tree it steps up one level with the
     * reverse animation.
     */
    override fun onBackPressed() {
        if (localisationRepository.isRoot()) {
            super.onBackPressed()
        } else {
            showProgress()
            navigationSubscription = localisationRepository.navigateBack()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<LocalisationItem>> {
                    override fun accept(localisations: List<LocalisationItem>) {
                        localisationAdapter.replaceLocalisations(localisations)
                        animateList(false)
                        updateTitle()
                        clearSearchText()
                        hideProgress()
                    }
                })
        }
    }

    private fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        progressView.visibility = View.GONE
    }

    /**
     * Disposes every stored subscription; fields never set are skipped by the safe call.
     */
    override fun onDestroy() {
        super.onDestroy()
        fetchSubscription?.dispose()
        localisationSubscription?.dispose()
        navigationSubscription?.dispose()
        debounceSubscription?.dispose()
        searchSubscription?.dispose()
        allSubscription?.dispose()
    }

    private fun setupSearchInput() {
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(search: CharSequence, start: Int, before: Int, count: Int) {
                // change input icon
                if (search.isNotEmpty()) {
                    searchInput.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_clear_tint_24dp
                        ), null
                    )
                }

                // Debounce: every keystroke cancels the pending timer and any in-flight search, so
                // typing "ab" within 200 ms runs one search for "ab" 500 ms after the last key.
                showProgress()
                debounceSubscription?.dispose()
                searchSubscription?.dispose()
                debounceSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        object : Consumer<Long> {
                            override fun accept(aLong: Long) {
                                searchSubscription = localisationRepository.search(search.toString())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Consumer<List<LocalisationItem>> {
                                        // Search results replace the list but leave the title and
                                        // search text untouched.
                                        override fun accept(localisations: List<LocalisationItem>) {
                                            localisationAdapter.replaceLocalisations(localisations)
                                            animateList(true)
                                            hideProgress()
                                        }
                                    })
                            }
                        }
                    )
            }

            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })

        searchInput.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
                // A finger lift over the right-hand compound drawable counts as a tap on the clear
                // icon; e.g. with right 1000 and a 72 px icon, rawX 928 or more clears.
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // index 2 is the right compound drawable
                    if (motionEvent.rawX >= searchInput.right - searchInput.compoundDrawables[2].bounds.width()) {
                        clearSearchText()
                        hideKeyboard()
                        // Consumes the touch so the EditText does not also handle it; other
                        // touches return false and reach the EditText.
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun hideKeyboard() {
        // Keeps the soft keyboard hidden for this dialog window and drops focus from the search
        // field.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        searchInput.clearFocus()
    }
}
