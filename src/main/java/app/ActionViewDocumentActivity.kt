/*
 * Shows one document described by an ActionViewDocument and lets the user share it.
 * onContentCreated loads the document into the document view. onDocumentLoaded then marks the
 * content as ready, which enables the share item, and may show a bottom button whose click returns
 * the post action as the activity result. A LogicValue parser registers a callback in
 * readCallbacks, and handlePostAction calls it for ActionTrigger results with a matching id, so a
 * trigger can enable or disable the button. When the activity is destroyed, the directory from
 * DocumentInfoSource.getDirectory is deleted on an IO coroutine.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class ActionViewDocumentActivity : BaseBindingActivity<FrameLayoutBinding2>(), DocumentListener, ActionListener {
    @JvmField
    val actionDelegate = ActivityPropertyDelegate<ActionViewDocument>()
    private var action: ActionViewDocument by actionDelegate
    /**
     * Lazy, so action is only read on first use, after the delegate holds a value.
     */
    private val parserResult by lazy { action.parserResult }

    private var document: DocumentInfo? = null

    /**
     * Keyed by LogicValue.lookupKey and looked up by ActionTrigger trigger ids.
     */
    private val readCallbacks = mutableMapOf<String, (String?) -> Unit>()

    /**
     * Stays false until onDocumentLoaded, so tapping share before the document loads does nothing.
     */
    private var hasContent = false

    // last page index reported when the document is loaded
    private var pendingCount: Int? = null

    override val layoutId
        get() = 2131558441

    override fun onContentCreated(savedInstanceState: Bundle?) {
        document = action.document

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(NavigationIconDrawable(this@ActionViewDocumentActivity))
        }

        binding.titleView.text = action.title

        // With no document nothing is loaded, so onDocumentLoaded never runs and the share item
        // stays inert.
        document?.let { document ->
            // if pdf add file extension
            if (document.mimeType == "application/pdf" && !document.title.endsWith(".pdf"))
                // This changes the title on the shared DocumentInfo object itself, before the
                // loader receives it.
                document.title = "${document.title}.pdf"

            binding.documentView.Loader(DocumentInfoSource(document)).apply {
                allowNotApp = true
                listener = this@ActionViewDocumentActivity
                owner = this@ActionViewDocumentActivity

                count = 0
                // postAction - triggered when the end of the document is reached
                action.autoPostAction?.let {
                    // For example, a count of 3 stores 2, and the auto action fires once
                    // onProgress reports index 2 at progress 1f. A count of 1 stores 0, and the
                    // action fires at once.
                    onCountChanged = { count ->
                        pendingCount = count - 1
                        if (pendingCount == 0) handlePostAction(it)
                    }

                    onProgress = onProgress@ { count, progress ->
                        if (count == pendingCount && progress == 1f)
                            handlePostAction(it)
                    }
                }
                load()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.IO) {
            deleteRecursively(DocumentInfoSource.getDirectory(this@ActionViewDocumentActivity, false))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Setup share functionality

        val shareMenu = menu.add(Menu.NONE, 12, Menu.NONE, getString(2131886530))
        shareMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        shareMenu.icon = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.ic_actionbar_share)!!).also {
            DrawableCompat.setTint(it, ContextCompat.getColor(this, 2131099716))
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            12 -> if (hasContent) {
                // With no description the document is shared at once. Otherwise the user must
                // confirm in a dialog that cannot be cancelled by tapping outside it.
                if (action.description.isNullOrEmpty()) {
                    confirmDelete()
                } else { // ask to share
                    AlertDialog.Builder(this)
                        .setTitle(2131886623)
                        .setMessage(action.description)
                        .setPositiveButton(2131886526) { _, _ -> confirmDelete() }
                        .setNegativeButton(2131886514, null)
                        .setCancelable(false)
                        .create().show()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shares the document, then runs action.items, if present, as one PostActionList.
     */
    private fun confirmDelete() {
        DocumentShare.share(this, document)

        // post action
        action.items?.let { handlePostAction(PostActionList().apply { actions = it }) }
    }

    override fun onDocumentLoaded() {
        // content was loaded successfully
        binding.container.removeView(binding.viewToRemove)
        hasContent = true

        action.postAction?.also { postAction ->
            // add bottom action
            binding.actionButton.apply {
                visibility = View.VISIBLE

                text = postAction.label
                var isActionEnabled = true

                // When the type name says LogicValue but the cast fails, the button is disabled.
                // Otherwise it starts enabled only if flag is true, and a later trigger sets it to
                // value.toBoolean(), so any value other than "true" (in any letter case) disables
                // it.
                if (parserResult?.typeName == "LogicValue") {
                    val parser = parserResult as? LogicValue
                    if (parser == null)
                        isActionEnabled = false
                    else {
                        readCallbacks[parser.lookupKey] = { value ->
                            binding.actionButton.isEnabled = value != null && value.toBoolean()
                        }

                        if (!parser.flag)
                            isActionEnabled = false
                    }
                }

                isEnabled = isActionEnabled
                setOnClickListener {
                    // The caller receives the chosen post action under the "postAction" extra.
                    setResult(Activity.RESULT_OK, Intent().putExtra("postAction", postAction))
                    finish()
                }
            }
        }
    }

    override fun onError(error: Throwable?) {
        // show dialog
        AlertDialog.Builder(this)
            .setMessage(error?.message)
            .setPositiveButton(2131886526) { _, _ -> finish() }
            .setCancelable(false)
            .create().show()
    }

    private fun deleteRecursively(file: File?): Boolean {
        // Children are deleted first, and the directory only if all of them succeed. all stops at
        // the first failure and returns false. A null list() counts as success, and a null file
        // returns false.
        return if (file == null || !file.isDirectory || file
                .list()
                ?.all { deleteRecursively(File(file, it)) } != false
        )
            file?.delete() == true
        else false
    }

    override fun handlePostAction(parserResult: PostAction) {
        // An ActionTrigger with no registered id is ignored. Every other type goes to the
        // inherited handler.
        if (parserResult.type == "ActionTrigger")
            readCallbacks[(parserResult as ActionTriggerResult).trigger.id]?.invoke(
                parserResult.trigger.value
            ) else super.handlePostAction(parserResult)
    }

    companion object
}
