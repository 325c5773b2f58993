/*
 * Keeps elements in an ArrayList for order and positional access, and alongside it a HashMap from
 * each element's key, produced by the subclass's getKey, to one element. Adding and removing
 * methods update both structures: adds check the map for a conflicting object before inserting,
 * and removals drop a key only once no equal element is left in the list. Key lookups, contains
 * and containsAll use the map, while index, search, size and array methods go straight to the
 * list. The two private iterator classes share both structures with their owner, so removal
 * through them keeps the map in step.
 */
package com.selteto.at.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

/**
 * <p>
 * A {@link List} that additionally indexes its elements by a key derived through
 * {@link #getKey(Object)}, enabling quick access to elements via {@link #get(Object)}.
 * </p>
 * 
 * <p>
 * {@link #contains(Object)} will return {@code true} IFF the key for the supplied object
 * is mapped and the mapped object is equal to the supplied object.
 * </p>
 * 
 * <p>
 * These rules apply:
 *	<ol>
 *		<li>
 *			If a mapped object's key has been modified, the object will no longer be found by the
 *			methods that use the key as access criterion, while methods delegating to the core
 *			{@link List} still find it.  For example {@link #contains(Object)} may return {@code false}
 *			while {@link #indexOf(Object)} returns an index other than -1.
 *		</li>
 *		<li>
 *			{@link #add(Object)} returns {@code false} and does not add an element whose key is already
 *			mapped to a different object; {@link #add(int, Object)} throws an
 *			{@link IllegalArgumentException} in that case.
 *		</li>
 *		<li>
 *			When an indexed object is in more than one position in the core {@link List}, removal
 *			occurs for the first instance.  The key mapping is only cleared once no instance
 *			of the object remains in the list.
 *		</li>
 *		<li>
 *			See {@link #remap(Object)} and {@link #remapAll()} to rebuild mappings.
 *		</li>
 *		<li>
 *			{@link #subList(int, int)} is not supported.
 *		</li>
 *	</ol>
 * </p>
 * 
 * @param <K> the type of the key used to identify objects
 * @param <E> the type of the object being stored and maintained in a list
 * @see Collection
 * @see List
 * @see ListIterator
 * @see Map
 */
public abstract class MappedList<K, E> implements List<E>{

	/**
	 * Holds every element in order, duplicates of equal objects included.
	 */
	private final List<E> list = new ArrayList<>();
	/**
	 * Maps each key to a single element, so two unequal elements with the same key can never both
	 * be indexed.
	 */
	private final Map<K, E> indexedElements = new HashMap<>();
	
	/* (non-Javadoc)
	 * @see java.util.List#add(int, java.lang.Object)
	 */
	@Override
	public void add(int index, E e) {
		
		// A null element gets the null key, which HashMap accepts. When the key is free or mapped
		// to an equal object, the element is inserted, so an equal duplicate can take a second
		// position.
		final K key = getNullOrKey(e);
		final boolean containsKey = containsKey(key);
		final E current = indexedElements.get(key);
		if(containsKey && !Objects.equals(current, e)) {
			throw(new IllegalArgumentException("A different object exists for the same key"));
		}else {
			addImpl(index, e, key);
		}
	}
	
	/**
	 * Maps the element under the key and inserts it into the list at the given index.
	 * Subclasses may override this to add further steps.
	 * @param index
	 * @param e
	 * @param key
	 */
	protected void addImpl(int index, E e, K key) {
		// put replaces the mapped instance even when an equal one was there, so get(K) returns the
		// most recently added instance.
		indexedElements.put(key, e);
		list.add(index, e);
	}
	
	/**
	 * Maps the element under the key and appends it to the list.
	 * Subclasses may override this to add further steps.
	 */
	protected boolean addImpl(E e, K key) {
		indexedElements.put(key, e);
		return list.add(e);
	}
	
	/**
	 * list.remove drops only the first equal element: with [a, a] the first call leaves [a] and
	 * keeps the mapping, and the second empties the list and clears it.
	 */
	protected boolean removeImpl(Object o) {
		boolean result = false;
		if(list.remove(o)) {
			if(!list.contains(o)) {
				maybeClearIndex((E)o);
			}
			result = true;
		}
		return result;
	}
	
	/**
	 * Drops the key mapping of the element once no instance of it remains in the list.
	 * @param e
	 */
	private void maybeClearIndex(E e) {
		// The key is computed from the element as it is now, so the entry removed is the one under
		// its current key.
		if(!list.contains(e)) {
			K key = getNullOrKey(e);
			indexedElements.remove(key);
		}
		
	}
	
	/**
	 * Unmodifiable view: it follows later changes to the map but rejects writes.
	 */
	public Set<K> keySet(){
		return Collections.unmodifiableSet(indexedElements.keySet());
	}
	
	/**
	 * Overloads List.get(int); with K as Integer, a call like get(3) picks get(int) because no
	 * boxing is needed, so pass an Integer object to look up by key.
	 */
	public E get(K key) {
		return indexedElements.get(key);
	}
	
	/* (non-Javadoc)
	 * @see java.util.List#add(java.lang.Object)
	 */
	@Override
	public boolean add(E e) {
		// Returns false and changes nothing when the key maps to an unequal object; an equal
		// object is appended again as a duplicate. Unlike add(int, E), it throws nothing.
		boolean result = false;
		final K key = getNullOrKey(e);
		if(containsKey(key)) {
			if(Objects.equals(this.get(key), e)) {
				addImpl(e, key);
				result = true;
			}
		}else {
			result = addImpl(e, key);
		}
		return result;
	}
	
	public boolean containsKey(K key) {
		return indexedElements.containsKey(key);
	}
	
	/* (non-Javadoc)
	 * @see java.util.List#addAll(java.util.Collection)
	 */
	@Override
	public boolean addAll(Collection<? extends E> c) {
		
		boolean result = false;
		for(E e : c) {//Since addAll won't necessarily allow dupes, accumulate the result that applies for all
			result |= add(e);
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see java.util.List#addAll(int, java.util.Collection)
	 */
	@Override
	public boolean addAll(int index, Collection<? extends E> c) {
		boolean result = false;
		for(E e : c) {
			
			K key = getNullOrKey(e);
			boolean containsKey = containsKey(key);
			// Elements that conflict by key are skipped instead of causing the exception add(int,
			// E) would throw; the others go in one after another from index, keeping their order,
			// and the result turns true once any element is inserted.
			if(containsKey && !Objects.equals(indexedElements.get(key), e)) {
				continue;
			}else {
				add(index++, e);
				result = true;
			}
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see java.util.List#clear()
	 */
	@Override
	public void clear() {
		indexedElements.clear();
		list.clear();
		
	}
	
	/**
	 * Remaps all objects in the list regardless of them being indexed or not
	 */
	public void remapAll() {
		
		// Rebuilds the map in list order, so when two unequal elements now share a key, the later
		// one in the list stays mapped, and elements whose keys changed become reachable by key
		// again.
		indexedElements.clear();
		for(E e : list) {
			K key = getNullOrKey(e);
			indexedElements.put(key, e);
		}
	}
	
	/**
	 * Re-indexes the first mapped element equal to the supplied one under the
	 * supplied element's current key.
	 */
	public void remap(E e) {
		
		// Scans the map's entries rather than the list, so which equal entry matches follows hash
		// order. The break is required, because continuing after changing the map would let the
		// fail-fast entry iterator throw ConcurrentModificationException. If no mapped element
		// equals e, nothing changes.
		for(Map.Entry<K,E> entry : indexedElements.entrySet()) {
			if(Objects.equals(entry.getValue(), e)) {
				indexedElements.remove(entry.getKey());
				K key = getNullOrKey(e);
				indexedElements.put(key, e);
				break;
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see java.util.List#contains(java.lang.Object)
	 */
	@Override
	public boolean contains(Object o) {
		// Costs one getKey call and a hash lookup instead of a list scan; only equality with the
		// mapped instance counts.
		K key = getNullOrKey((E)o);
		return containsKey(key) && Objects.equals(indexedElements.get(key), o);
	}
	
	private K getNullOrKey(E e) {
		// getKey never receives null; every null element shares the one null key.
		return (null != e) ? getKey(e) : null;
	}
	
	/**
	 * Recomputed on every add, lookup and removal; keys are never cached per element.
	 */
	protected abstract K getKey(E e);

	/* (non-Javadoc)
	 * @see java.util.List#containsAll(java.util.Collection)
	 */
	@Override
	public boolean containsAll(Collection<?> c) {
		for(Object o : c) {
			if(!contains(o)) {
				return(false);
			}
		}
		
		return(true);
	}

	/* (non-Javadoc)
	 * @see java.util.List#get(int)
	 */
	@Override
	public E get(int index) {
		return list.get(index);
	}

	/* (non-Javadoc)
	 * @see java.util.List#indexOf(java.lang.Object)
	 */
	@Override
	public int indexOf(Object o) {
		return list.indexOf(o);
	}

	/* (non-Javadoc)
	 * @see java.util.List#isEmpty()
	 */
	@Override
	public boolean isEmpty() {
		return list.isEmpty();
	}

	/* (non-Javadoc)
	 * @see java.util.List#lastIndexOf(java.lang.Object)
	 */
	@Override
	public int lastIndexOf(Object o) {
		return list.lastIndexOf(o);
	}

	/* (non-Javadoc)
	 * @see java.util.List#remove(int)
	 */
	@Override
	public E remove(int index) {
		// The removed element may be null; its mapping is cleared only if no equal element is
		// left.
		E result = list.remove(index);
		maybeClearIndex(result);
		return result;
	}

	/* (non-Javadoc)
	 * @see java.util.List#remove(java.lang.Object)
	 */
	@Override
	public boolean remove(Object o) {
		return removeImpl(o);
	}

	/* (non-Javadoc)
	 * @see java.util.List#removeAll(java.util.Collection)
	 */
	@Override
	public boolean removeAll(Collection<?> c) {
		// Each element of c removes one instance, so c = [a] on [a, a] leaves [a] with a still
		// mapped; the result is true if any call removed something.
		boolean result = false;
		for(Object o : c) {
			result |= remove(o);
		}
		return(result);
	}

	/*
	 * Iterates from the end of the list so that removal by index does not shift
	 * elements not yet visited.
	 * (non-Javadoc)
	 * @see java.util.List#retainAll(java.util.Collection)
	 */
	@Override
	public boolean retainAll(Collection<?> c) {
		boolean result = false;

		for(int index = list.size() - 1; index > -1; --index) {
			// Membership is decided by c.contains, not by key; each removal goes through
			// remove(int), which clears the key when the last instance goes.
			if(!c.contains(list.get(index))) {
				remove(index);
				result = true;
			}
		}
		
		return(result);
	}

	/* (non-Javadoc)
	 * @see java.util.List#set(int, java.lang.Object)
	 */
	@Override
	public E set(int index, E element) {
		// Removing first frees the old element's key, so a replacement with the same key passes
		// add(int, E)'s check. For example, with [a] where a has key k, set(0, b) with b also
		// keyed k removes a, clears k, then inserts b. When add(int, E) refuses the replacement,
		// the old element goes back in its place before the exception is passed on.
		E e = remove(index);
		try {
			this.add(index, element);
		}catch(IllegalArgumentException ex) {
			this.add(index, e);
			throw ex;
		}
		return e;
	}

	/* (non-Javadoc)
	 * @see java.util.List#size()
	 */
	@Override
	public int size() {
		return list.size();
	}

	/* (non-Javadoc)
	 * @see java.util.List#subList(int, int)
	 */
	@Override
	public List<E> subList(int fromIndex, int toIndex) {
		throw(new UnsupportedOperationException());
	}

	/* (non-Javadoc)
	 * @see java.util.List#toArray()
	 */
	@Override
	public Object[] toArray() {
		return list.toArray();
	}

	/* (non-Javadoc)
	 * @see java.util.List#toArray(java.lang.Object[])
	 */
	@Override
	public <T> T[] toArray(T[] a) {
		return list.toArray(a);
	}

	/**
	 * Returns an iterator over the core list that keeps the key mapping in step on removal.
	 */
	@Override
	public Iterator<E> iterator() {
		return(new MappedListIterator<K,E>(this));
	}
	
	/**
	 * Starts before index 0; like listIterator(int), it supports remove and set but not add.
	 */
	@Override
	public ListIterator<E> listIterator(){
		return(new MappedListListIterator<K, E>(this, 0));
	}

	/* (non-Javadoc)
	 * @see java.util.List#listIterator(int)
	 */
	@Override
	public ListIterator<E> listIterator(int index) {
		return(new MappedListListIterator<K, E>(this, index));
	}
	
	/* (non-Javadoc)
	 * 
	 * @see java.util.List#toString()
	 */
	@Override
	public String toString() {
		return list.toString();
	}
	
	/**
	 * Compares the element sequence through the list's equals, so any List holding equal elements
	 * in the same order is equal; keys play no part.
	 */
	@Override
	public boolean equals(Object o) {
		return list.equals(o);
	}

	/**
	 * The list's hash code, so lists that are equal by {@link #equals(Object)} hash alike.
	 */
	@Override
	public int hashCode() {
		return list.hashCode();
	}

	/**
	 * Wraps the list's own ListIterator so moves and removals stay valid for list, and holds the
	 * owner's list and map themselves, so changes show in both. current is the last returned
	 * element, which may be null; hasCurrent is false before the first move and after remove.
	 */
	private static class MappedListListIterator<K, E> implements ListIterator<E>{
		
		private final List<E> list;
		private final Map<K, E> indexedElements;
		private final MappedList<K,E> source;
		private final ListIterator<E> bound;
		
		private E current;
		private boolean hasCurrent;
		
		public MappedListListIterator(MappedList<K, E> source, int position) {
			this.source = source;
			this.list = source.list;
			this.indexedElements = source.indexedElements;
			this.bound = list.listIterator(position);
		}
		
		/* (non-Javadoc)
		 * @see java.util.ListIterator#hasNext()
		 */
		@Override
		public boolean hasNext() {
			return(bound.hasNext());
		}

		/* (non-Javadoc)
		 * @see java.util.ListIterator#hasPrevious()
		 */
		@Override
		public boolean hasPrevious() {
			return(bound.hasPrevious());
		}

		/* (non-Javadoc)
		 * @see java.util.ListIterator#next()
		 */
		@Override
		public E next() {
			current = bound.next();
			hasCurrent = true;
			return(current);
		}

		/* (non-Javadoc)
		 * @see java.util.ListIterator#nextIndex()
		 */
		@Override
		public int nextIndex() {
			return(bound.nextIndex());
		}

		/* (non-Javadoc)
		 * @see java.util.ListIterator#previous()
		 */
		@Override
		public E previous() {
			current = bound.previous();
			hasCurrent = true;
			return(current);
		}

		/* (non-Javadoc)
		 * @see java.util.ListIterator#previousIndex()
		 */
		@Override
		public int previousIndex() {
			return (bound.previousIndex());
		}

		/* (non-Javadoc)
		 * @see java.util.ListIterator#remove()
		 */
		@Override
		public void remove() {
			if(!hasCurrent) {
				throw(new IllegalStateException());
			}
			// After bound.remove, the key is dropped only when no equal element is left, as in
			// removeImpl; resetting hasCurrent makes a second remove throw.
			bound.remove();
			if(!list.contains(current)) {
				indexedElements.remove(source.getNullOrKey(current));
			}
			hasCurrent = false;
		}

		/* (non-Javadoc)
		 * @see java.util.ListIterator#add(java.lang.Object)
		 */
		@Override
		public void add(E e) {
			throw(new UnsupportedOperationException());
		}

		/**
		 * Replaces the last returned element, drops the old element's mapping if no
		 * instance of it remains in the list and maps the new element under its key.
		 */
		@Override
		public void set(E e) {
			
			if(!hasCurrent) {
				throw(new IllegalStateException());
			}
			
			// The list is updated first, so the contains check sees it without the old instance;
			// the put then overwrites any element already mapped under e's key.
			bound.set(e);
			
			if(!list.contains(current)) {
				indexedElements.remove(source.getNullOrKey(current));
			}
			indexedElements.put(source.getNullOrKey(e), e);
			current = e;
		}
		
	}
	
	/**
	 * Creates a {@link MappedList} whose keys are produced by the given function.
	 * @param keyFunction
	 * @return
	 */
	public final static <K, E> MappedList<K, E> create(Function<E, K> keyFunction){
		// keyFunction never sees a null element, because getNullOrKey handles null first.
		return(new MappedList<K, E>() {

			@Override
			protected K getKey(E e) {
				return(keyFunction.apply(e));
			}
		});
	}
	
	/**
	 * Forward-only counterpart of MappedListListIterator, with the same sharing and the same
	 * remove rule; iterator() builds it.
	 */
	private static class MappedListIterator<K, E> implements Iterator<E>{
		
		private final List<E> list;
		private final Map<K, E> indexedElements;
		private final MappedList<K,E> source;
		private final Iterator<E> bound;
		
		private E current;
		private boolean hasCurrent;
		
		private MappedListIterator(MappedList<K, E> source) {
			this.source = source;
			this.list = source.list;
			this.indexedElements = source.indexedElements;
			this.bound = list.iterator();
		}
		
		/* (non-Javadoc)
		 * @see java.util.Iterator#hasNext()
		 */
		@Override
		public boolean hasNext() {
			return(bound.hasNext());
		}

		/* (non-Javadoc)
		 * @see java.util.Iterator#next()
		 */
		@Override
		public E next() {
			current = bound.next();
			hasCurrent = true;
			return(current);
		}

		/* (non-Javadoc)
		 * @see java.util.Iterator#remove()
		 */
		@Override
		public void remove() {
			if(!hasCurrent) {
				throw(new IllegalStateException());
			}
			bound.remove();
			if(!list.contains(current)) {
				indexedElements.remove(source.getNullOrKey(current));
			}
			hasCurrent = false;
		}
	}
}
