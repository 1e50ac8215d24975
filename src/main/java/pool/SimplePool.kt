/*
 * Holds up to a fixed number of objects on a last-in, first-out stack so that callers can reuse
 * them. Acquire pops the most recent release, or returns null when the stack is empty.
 */
package pool

class SimplePool {

    private val pool: Array<Any?>

    var size = 0
        private set

    constructor() {
        // The no-argument constructor gives a capacity of 256.
        pool = arrayOfNulls<Any>(256)
    }

    constructor(maxPoolSize: Int) {
        require ( maxPoolSize > 0)  {
            "The max pool size must be > 0"
        }
        pool = arrayOfNulls<Any>(maxPoolSize)
    }

    fun acquire(): Any?  {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex]
            pool[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    fun release(instance: Any) {
        // When the pool is full, the instance is silently dropped.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike release, this throws IllegalStateException if the same instance, compared by
     * identity, is already pooled, and it returns false instead of storing the instance when the
     * pool is full.
     */
    fun releaseChecked(instance: Any): Boolean {
        check(!isInPool(instance)) {
            "Already in the pool!"
        }

        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

}
