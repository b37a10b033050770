package apploading.android.app.api.pagination;

import android.net.Uri;
import android.text.TextUtils;

import dagger.internal.Preconditions;

public class PaginationManager {

    private static final String QUERY_PARAMETER = "page";

    /**
     * To determine if have reached to the end of the data that we receive from the API
     *
     * @param paginationApiResponse {@link PaginationApiResponse}
     * @return True if next attribute is empty, false if has more pages to download
     */
    public static boolean hasLoadedAllItems(PaginationApiResponse paginationApiResponse) {
         // A null next link counts as the end as well as an empty one, so an API that omits the
         // field stops paging.
         return TextUtils.isEmpty(paginationApiResponse.getNext());
    }

    /**
     * Determine if the pagination requests needs to be more items or not
     *
     * @param paginationApiResponse {@link PaginationApiResponse}
     * @return For ending the pagination requests (!hasLoadAllItems method)
     */
    public static boolean shouldLoadMoreItems(PaginationApiResponse paginationApiResponse) {
        // Callers keep requesting while the response still has a next link.
        return !hasLoadedAllItems(paginationApiResponse);
    }

    /**
     * To know the next page that must be downloaded using the {@link Uri} parameters
     *
     * @param url : String url of the next page, whose "page" query parameter is read
     * @return Integer of the next query parameter page
     */
    public static Integer getNextOffset(String url) {
        // A null url fails here, before Uri.parse is reached.
        Preconditions.checkNotNull(url);
        // The page value must be a decimal integer: "...?page=3" gives 3, while a missing or
        // non-numeric "page" throws NumberFormatException.
        return Integer.valueOf(Uri.parse(url).getQueryParameter(QUERY_PARAMETER));
    }

    /**
     * Copies the pagination values of the updated response into the given response, so they are
     * kept when more data is loaded.
     */
    public static void updatePaginationValues(PaginationApiResponse paginationApiResponse,
                                              PaginationApiResponse updatedPaginationApiResponse) {
        // All five fields are overwritten, including with nulls, so the kept response always
        // reflects the latest page rather than merging with older values.
        paginationApiResponse.setOffset(updatedPaginationApiResponse.getOffset());
        paginationApiResponse.setNext(updatedPaginationApiResponse.getNext());
        paginationApiResponse.setPrev(updatedPaginationApiResponse.getPrev());
        paginationApiResponse.setCount(updatedPaginationApiResponse.getCount());
        paginationApiResponse.setLimit(updatedPaginationApiResponse.getLimit());
    }
}
