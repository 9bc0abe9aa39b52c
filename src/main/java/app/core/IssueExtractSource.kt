package app.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bravibex.zalrato.R

/**
 * Two issue extraction sources, each with a numeric id, an icon and a title resource, looked up by
 * stored id or by list position.
 */
enum class IssueExtractSource(val id: Int, @DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {

    FROM_BLUEPRINT(0, R.drawable.ic_from_blueprint, R.string.issue_extract_from_blueprint),
    FROM_ANOTHER_BLUEPRINT(1, R.drawable.ic_from_another_blueprint, R.string.issue_extract_from_another_blueprint);

    companion object {
        fun fromId(id: Int): IssueExtractSource {
            // An unknown id, such as 5, falls back to FROM_BLUEPRINT instead of failing.
            return values().firstOrNull { value ->
                value.id == id
            } ?: FROM_BLUEPRINT
        }

        /** The source of the row at the position, the rows being listed in declaration order. */
        @JvmStatic
        fun fromPosition(position: Int): IssueExtractSource = values()[position]
    }

}
