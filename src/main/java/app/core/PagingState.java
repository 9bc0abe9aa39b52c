/*
 * Mutable paging position. page starts at 1 and totalPages at -1, and offset, cursor and limit
 * stay null until assigned. Only page has a setter; the other fields are set directly.
 */
package app.core;

public class PagingState {

    public int page = 1;
    public int totalPages = -1;
    public final int getPage() {
        return page;
    }
    public final int getTotalPages() {
        return totalPages;
    }

    public final void setPage(int page){
        this.page = page;
    }
    public Integer offset;
    public String cursor;
    public Integer limit;
    public final Integer getLimit() {
        return limit;
    }
    public final Integer getOffset() {
        return offset;
    }
    public final String getCursor() {
        return cursor;
    }
}
