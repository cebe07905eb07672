@file:JvmName("Paging")

package app.paging

/** Whether a list has a page after [page]: the server's flag when it sends one, else by its total, else by a full page. */
fun hasMore(page: Int, pageSize: Int, total: Int?, size: Int, serverHasMore: Boolean?): Boolean =
    serverHasMore ?: if (total != null) page * pageSize < total else size >= pageSize
