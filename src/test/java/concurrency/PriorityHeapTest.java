/*
 * Exercises TaskHeap through add and removeAt, using a Node ordered by its int value. After six
 * adds, each slot must record its own index and its owning heap. The test then removes node 8 by
 * its stored index and drains the rest from slot 0, expecting ascending values.
 */
package concurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import core.HeapNode;
import core.TaskHeap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PriorityHeapTest {
    static final class Node extends HeapNode {
        final int value;

        Node(int value) {
            this.value = value;
        }

        @Override
        public int compareTo(HeapNode other) {
            // The cast means comparing with a HeapNode that is not a Node throws
            // ClassCastException.
            return Integer.compare(value, ((Node) other).value);
        }
    }

    private static int size(PriorityHeap heap) {
        // The element count is read through the PriorityHeap field updater, since the test uses no
        // public size accessor.
        return PriorityHeap.SIZE_UPDATER.get(heap);
    }

    @Test
    public void keepsOrderThroughAddsAndRemoveAt() {
        TaskHeap heap = new TaskHeap();
        Node eight = new Node(8);
        for (Node node : new Node[] {new Node(5), new Node(3), eight, new Node(1), new Node(4), new Node(7)}) {
            heap.add(node);
        }
        for (int i = 0; i < size(heap); i++) {
            assertEquals(i, heap.heap[i].index);
            assertSame(heap, heap.heap[i].heap);
        }

        // eight.index is wherever sifting left node 8, not its insertion position of 2.
        HeapNode removed = heap.removeAt(eight.index);
        assertSame(eight, removed);
        // A removed node is detached: its index is -1 and its heap is null.
        assertEquals(-1, removed.index);
        assertNull(removed.heap);

        List<Integer> order = new ArrayList<>();
        while (size(heap) > 0) {
            order.add(((Node) heap.removeAt(0)).value);
        }
        // The inserts were 5, 3, 8, 1, 4, 7; with 8 already removed, draining slot 0 yields 1, 3,
        // 4, 5, 7.
        assertEquals(Arrays.asList(1, 3, 4, 5, 7), order);
    }
}
