/*
 * Keeps a buffer of page updates together with the absolute index of the newest one, both read and
 * written under one mutex so snapshot sees them in step.
 */
package app.translate.pipeline

import kotlinx.coroutines.sync.Mutex

class PageWindow {
    val pages: PageBuffer = PageBuffer()
    val lock: Mutex = Mutex(false)
    var lastIndex: Int = -1

    suspend fun snapshot(): List<IndexedValue<PageUpdate>> {
        lock.lock()
        try {
            val list = pages.pages
            // Indices are counted back from the newest: with lastIndex 9 and three pages, the
            // entries get 7, 8 and 9.
            val start = lastIndex - list.size + 1
            val result = ArrayList<IndexedValue<PageUpdate>>()
            for ((index, item) in list.withIndex()) {
                result.add(IndexedValue(start + index, item))
            }
            return result
        } finally {
            lock.unlock()
        }
    }

    suspend fun addPage(item: IndexedValue<PageUpdate>) {
        lock.lock()
        try {
            lastIndex = item.index
            pages.add(item.value)
        } finally {
            lock.unlock()
        }
    }
}
