package core;

import concurrency.PriorityHeap;

/**
 * The heap that HeapNodes are added to.
 */
public class TaskHeap extends PriorityHeap {
}
