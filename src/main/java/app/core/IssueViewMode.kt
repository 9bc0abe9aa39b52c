/*
 * Defines three issue view modes, each pairing an integer code with a title string resource.
 */
package app.core

import com.bravibex.zalrato.R

enum class IssueViewMode(private val code: Int, val titleRes: Int){
    SECTOR(0, R.string.issue_sectors_title),
    ZONE(1, R.string.view_plan),
    LAYER(2, R.string.documents_issues_column_layer);
    companion object {
    }
}
