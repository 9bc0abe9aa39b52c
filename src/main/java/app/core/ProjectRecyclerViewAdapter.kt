/*
 * Sizes project list items from dimensions set once on the adapter, and fills in their name and
 * description text. configure turns a width, padding and ratio into the width and height that
 * onBindViewHolder passes to each holder's resize before the base binding runs. resize sizes the
 * root view, then sizes the icon and progress views from the new height. It caches the last size,
 * so repeated binds with unchanged values do nothing. Holders must look up their text views
 * through bindTextViews or bindNameView before bind reads them.
 */
package app.core

import android.view.View
import android.widget.TextView
import com.bravibex.zalrato.R
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * A [RecyclerBaseAdapter] whose view holders are resized to a configured width and height
 * before they are bound.
 */
abstract class ProjectRecyclerViewAdapter<T, VH : ProjectRecyclerViewAdapter.ProjectViewHolder<T>> :
        RecyclerBaseAdapter<T, VH>() {

    /**
     * Width handed to every holder on bind; zero makes resize skip.
     */
    @JvmField
    protected var position = 0
    /**
     * Height handed to every holder on bind.
     */
    @JvmField
    protected var offset = 0
    /**
     * When set, resize still changes heights but leaves widths alone.
     */
    @JvmField
    protected var frozen = false
    protected var padding = 0
    protected var ratio = 0f

    val currentPosition: Int
        get() = position

    val isFrozen: Boolean
        get() = frozen

    /**
     * Resizing first means layout params are in place before the base class binds the item.
     */
    override fun onBindViewHolder(holder: VH, index: Int) {
        holder.resize(position, offset)
        super.onBindViewHolder(holder, index)
    }

    /**
     * For example, distance 300, ratio 1.5 and padding 20 give a width of 300 and a height of 200
     * + 20 = 220.
     */
    fun configure(distance: Int, padding: Int, ratio: Float) {
        this.padding = padding
        this.ratio = ratio
        position = distance
        // Item height is the width scaled by the ratio, plus the padding.
        offset = (distance / ratio).roundToInt() + padding
    }

    /**
     * With the width at zero, later binds leave holder sizes as they were until configure runs
     * again.
     */
    fun resetPosition() {
        position = 0
    }

    fun freeze() {
        frozen = true
    }

    companion object {}

    abstract class ProjectViewHolder<T>(
            adapter: ProjectRecyclerViewAdapter<*, *>,
            itemView: View
    ) : RecyclerBaseAdapter.BaseViewHolder<T>(adapter, itemView) {

        /**
         * Last applied size; a bind with the same pair returns early.
         */
        @JvmField
        protected var lastWidth = 0
        @JvmField
        protected var lastHeight = 0
        protected lateinit var nameTextView: TextView
        protected lateinit var descriptionTextView: TextView
        @JvmField
        protected var iconView: View? = null
        @JvmField
        protected var progressView: View? = null
        @JvmField
        var projectNumber = ""
        private var name: String? = null
        private var description: String? = null
        private var pendingTag: String? = null

        /**
         * A null name or description leaves that view untouched. A non-null description needs
         * descriptionTextView, so holders set up with bindNameView alone must keep it null.
         */
        override fun bind(item: T, index: Int) {
            val projectNumberText = " - #$projectNumber"
            // With name " Alpha " and number 7 this yields "Alpha  - #7" with two spaces; a blank
            // number leaves a trailing space after the name.
            if (name != null) {
                nameTextView.text =
                        "${name!!.trim()} ${if (projectNumber.isBlank()) "" else projectNumberText}"
            }
            if (description != null) {
                // A blank description gives the name two lines to fill the space.
                if (description!!.isBlank()) {
                    nameTextView.setLines(2)
                } else {
                    nameTextView.setLines(1)
                }
                descriptionTextView.text = description
            }
        }

        fun getPendingTag(): String? {
            return pendingTag
        }

        fun resize(width: Int, height: Int) {
            if (width == lastWidth && height == lastHeight || width == 0 || height == 0) {
                return
            }
            lastWidth = width
            lastHeight = height
            val params = itemView.rootView.layoutParams
            // A frozen adapter keeps the item width, but the height is still applied and lastWidth
            // is recorded anyway.
            if (!(adapter as ProjectRecyclerViewAdapter<*, *>).isFrozen) {
                if (params != null) {
                    params.width = width
                }
            }
            if (params != null) {
                params.height = height
            }
            itemView.rootView.layoutParams = params
            val iconView = iconView
            val progressView = progressView
            // Icons scale only when bindIconViews found both views.
            if (iconView != null && progressView != null) {
                run {
                    // Height 220 gives ceil(37.4) = 38 pixels; the progress view gets that plus a
                    // fixed dimension resource.
                    val iconDimen = ceil((height * 0.17f).toDouble()).toInt()
                    val iconParams = iconView.layoutParams
                    iconParams.height = iconDimen
                    iconParams.width = iconDimen
                    iconView.layoutParams = iconParams
                    val progressParams = progressView.layoutParams
                    val progressDimen = (iconDimen
                            + itemView
                            .rootView
                            .context
                            .resources
                            .getDimensionPixelOffset(R.dimen.projects_progress_additional_dimen))
                    progressParams.width = progressDimen
                    progressParams.height = progressDimen
                    progressView.layoutParams = progressParams
                }
            }
            // The tag is cleared only when a real resize happened.
            pendingTag = null
        }

        fun bindIconViews(iconId: Int, progressId: Int) {
            iconView = itemView.findViewById(iconId)
            progressView = itemView.findViewById(progressId)
        }

        fun bindTextViews(nameId: Int, descriptionId: Int) {
            // A missing id throws here, before bind ever runs.
            nameTextView = itemView.findViewById<TextView>(nameId)!!
            descriptionTextView = itemView.findViewById<TextView>(descriptionId)!!
        }

        fun bindNameView(nameId: Int) {
            nameTextView = itemView.findViewById<TextView>(nameId)!!
        }

        fun setDescription(description: String?) {
            this.description = description
        }

        fun setName(name: String?) {
            this.name = name
        }

        fun setPendingTag(tag: String?) {
            pendingTag = tag
        }
    }
}
