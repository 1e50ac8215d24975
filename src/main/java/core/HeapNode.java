package core;

/**
 * An entry of a PriorityHeap: it knows the heap holding it and its slot there (-1 when in none).
 * Subclasses give the order.
 */
public abstract class HeapNode implements Comparable<HeapNode> {
    public TaskHeap heap;
    public int index = -1;

    public void setHeap(TaskHeap heap) {
        this.heap = heap;
    }
}
