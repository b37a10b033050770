/*
 * Plain holder for the paging values of one response: five nullable fields, each with a getter and
 * setter, and no checks or derived values.
 */
package apploading.android.app.api.pagination;

/**
 * Paging values of a paged API response; next and prev are the urls of the neighbouring pages.
 */
public class PaginationApiResponse {
    /**
     * Boxed Integer rather than int, so offset, count and limit stay null when never set, and
     * unboxing them then throws.
     */
    private Integer offset;
    private String next;
    private String prev;
    private Integer count;
    private Integer limit;

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
