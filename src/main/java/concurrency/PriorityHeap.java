/*
 * Array-backed binary min-heap of HeapNode entries, ordered by their Comparable compareTo. Each
 * node records its owning heap and its current slot, and swap keeps that slot in step, so removeAt
 * can take a node from any position. The size lives in a volatile field that is updated through an
 * atomic field updater.
 */
package concurrency;

import core.HeapNode;
import core.TaskHeap;
import kotlinrt.KotlinIntrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size");
    public HeapNode[] heap;
    private volatile int _size;

    /**
     * Grows lazily: the first add allocates 4 slots, and a full array doubles, from 4 to 8 to 16.
     * The new node goes into the first free slot and rises through siftUp. The cast means the
     * instance must also be a TaskHeap.
     */
    public final void add(HeapNode node) {
        node.setHeap((TaskHeap) this);
        HeapNode[] nodes = this.heap;
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        if (nodes == null) {
            nodes = new HeapNode[4];
            this.heap = nodes;
        } else if (sizeUpdater.get(this) >= nodes.length) {
            Object[] copyOf = Arrays.copyOf(nodes, sizeUpdater.get(this) * 2);
            KotlinIntrinsics.checkValue(copyOf, "copyOf(this, newSize)");
            nodes = (HeapNode[]) copyOf;
            this.heap = nodes;
        }
        int index = sizeUpdater.get(this);
        sizeUpdater.set(this, index + 1);
        nodes[index] = node;
        node.index = index;
        siftUp(index);
    }

    /**
     * Moves the last node into index, then restores order upward or downward. Afterwards the
     * target node sits in the old last slot, which is cleared, and its heap and index are reset to
     * null and -1.
     */
    public final HeapNode removeAt(int index) {
        int child;
        int smaller;
        HeapNode[] nodes = this.heap;
        KotlinIntrinsics.checkNotNullValue(nodes);
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        if (index < sizeUpdater.get(this)) {
            swap(index, sizeUpdater.get(this));
            int parent = (index - 1) / 2;
            // Sifts down when index is the root or its node is not smaller than its parent;
            // otherwise it moves up.
            if (index <= 0 || ((Comparable) nodes[index]).compareTo((Comparable) nodes[parent]) >= 0) {
                while (true) {
                    child = (index * 2) + 1;
                    if (child >= sizeUpdater.get(this)) {
                        break;
                    } else {
                        HeapNode[] current = this.heap;
                        KotlinIntrinsics.checkNotNullValue(current);
                        int right = child + 1;
                        // On a tie the left child is picked; the right child wins only when
                        // strictly smaller. The loop stops once the node is no larger than that
                        // child.
                        if (right >= sizeUpdater.get(this) || ((Comparable) current[right]).compareTo((Comparable) current[child]) >= 0) {
                            smaller = child;
                        } else {
                            smaller = right;
                        }
                        HeapNode node = current[index];
                        KotlinIntrinsics.checkNotNullValue(node);
                        HeapNode other = current[smaller];
                        KotlinIntrinsics.checkNotNullValue(other);
                        if (((Comparable) node).compareTo((Comparable) other) <= 0) {
                            break;
                        }
                        swap(index, smaller);
                        index = smaller;
                    }
                }
            } else {
                // A moved node smaller than its parent swaps up once here, and siftUp carries it
                // further.
                swap(index, parent);
                siftUp(parent);
            }
        }
        HeapNode removed = nodes[sizeUpdater.get(this)];
        KotlinIntrinsics.checkNotNullValue(removed);
        removed.setHeap(null);
        removed.index = -1;
        nodes[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            HeapNode[] nodes = this.heap;
            KotlinIntrinsics.checkNotNullValue(nodes);
            int parent = (index - 1) / 2;
            HeapNode parentNode = nodes[parent];
            KotlinIntrinsics.checkNotNullValue(parentNode);
            HeapNode node = nodes[index];
            KotlinIntrinsics.checkNotNullValue(node);
            // Moves up only while the parent is strictly larger, so equal keys stop the climb.
            if (((Comparable) parentNode).compareTo((Comparable) node) > 0) {
                swap(index, parent);
                index = parent;
            } else {
                return;
            }
        }
    }

    public final void swap(int first, int second) {
        HeapNode[] nodes = this.heap;
        KotlinIntrinsics.checkNotNullValue(nodes);
        HeapNode secondNode = nodes[second];
        KotlinIntrinsics.checkNotNullValue(secondNode);
        HeapNode firstNode = nodes[first];
        KotlinIntrinsics.checkNotNullValue(firstNode);
        nodes[first] = secondNode;
        nodes[second] = firstNode;
        secondNode.index = first;
        firstNode.index = second;
    }
}
