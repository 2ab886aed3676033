/*
 * Makes an IndexedSource iterable in for loops, reading items by index from zero.
 */
package collection

operator fun <T> IndexedSource<T>.iterator() = object: Iterator<T> {
    private var index = 0
    override fun hasNext() = index < size()
    override fun next(): T {
        return get(index++)
    }
}
