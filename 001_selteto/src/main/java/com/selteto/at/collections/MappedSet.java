/*
 * Stores elements in a LinkedHashMap keyed by the subclass's getKey, so at most one element exists
 * per key, and iteration follows the first insertion of each key. Membership tests require the key
 * to map to an equal element, and remove(Object) deletes only after such a test, while add
 * replaces whatever the key held. Bulk methods loop over the single-element methods, except
 * retainAll, which works on sets of keys.
 */
package com.selteto.at.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A {@link Set} that stores its elements by a key derived through {@link #getKey(Object)},
 * keeping insertion order.
 *
 * @param <K>
 * @param <T>
 */
public abstract class MappedSet<K, T> implements Set<T> {

	private final LinkedHashMap<K, T> map = new LinkedHashMap<>();
	
	protected abstract K getKey(T t);
	
	private K getKeyFor(Object o) {
		return getKey((T) o);
	}
	
	/**
	 * Collects the keys of those elements of the collection that are contained in this set.
	 * @param c
	 * @return
	 */
	private Set<K> getKeySetFor(Collection<?> c){
		Set<K> result = new HashSet<>();
		for(Object o : c) {
			// Objects that aren't contained, including unequal ones sharing a key, add no key, so
			// retainAll removes their slot.
			if(contains(o)) {
				result.add(getKeyFor(o));
			}
		}
		return(result);
	}
	
	/* (non-Javadoc)
	 * @see java.util.Set#add(java.lang.Object)
	 */
	@Override
	public boolean add(T t) {
		// put always replaces. If b is unequal to the stored a under the same key, a is displaced,
		// the size stays the same and true is returned; an equal a' returns false yet replaces the
		// stored instance. A reused key keeps its original iteration position.
		Object result = map.put(getKey(t), t);
		return(result == null || !result.equals(t));
	}

	/* (non-Javadoc)
	 * @see java.util.Set#addAll(java.util.Collection)
	 */
	@Override
	public boolean addAll(Collection<? extends T> c) {
		boolean result = false;
		for(T t : c) {
			result |= add(t);
		}
		return(result);
	}

	/* (non-Javadoc)
	 * @see java.util.Set#clear()
	 */
	@Override
	public void clear() {
		map.clear();
	}

	/* (non-Javadoc)
	 * @see java.util.Set#contains(java.lang.Object)
	 */
	@Override
	public boolean contains(Object o) {
		Object key = getKeyFor(o);
		return(map.containsKey(key) && map.get(key).equals(o));
	}

	/* (non-Javadoc)
	 * @see java.util.Set#containsAll(java.util.Collection)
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
	 * @see java.util.Set#isEmpty()
	 */
	@Override
	public boolean isEmpty() {
		
		return map.isEmpty();
	}

	/* (non-Javadoc)
	 * @see java.util.Set#iterator()
	 */
	@Override
	public Iterator<T> iterator() {
		return(map.values().iterator());
	}
	
	/* (non-Javadoc)
	 * @see java.util.Set#remove(java.lang.Object)
	 */
	@Override
	public boolean remove(Object o) {

		// An unequal object that shares a key leaves the stored element in place.
		if(contains(o)) {
			map.remove(getKeyFor(o));
			return(true);
		}
		return(false);
	}

	/* (non-Javadoc)
	 * @see java.util.Set#removeAll(java.util.Collection)
	 */
	@Override
	public boolean removeAll(Collection<?> c) {
		boolean result=false;
		for(Object o : c) {
			result |= remove(o);
		}
		return(result);
	}

	/* (non-Javadoc)
	 * @see java.util.Set#retainAll(java.util.Collection)
	 */
	@Override
	public boolean retainAll(Collection<?> c) {
		
		Set<K> keysToKeep = getKeySetFor(c);
		// keySet() returns the live view, so it is copied before removeAll; every key in the copy
		// exists, so removeKeys reports true exactly when something is removed.
		Set<K> keysToRemove = new HashSet<>(keySet());
		keysToRemove.removeAll(keysToKeep);
		return(removeKeys(keysToRemove));
	}

	/* (non-Javadoc)
	 * @see java.util.Set#size()
	 */
	@Override
	public int size() {
		return(map.size());
	}

	public List<T> asList(){
		// A snapshot in iteration order; later changes to the set don't reach it.
		return(new ArrayList<>(map.values()));
	}
	
	public boolean containsKey(Object key) {
		return(map.containsKey(key));
	}
	
	public T get(K key) {
		return(map.get(key));
	}
	
	public Set<K> keySet(){
		// Live view: removing a key from it removes that element from the set.
		return(map.keySet());
	}

	/* (non-Javadoc)
	 * @see java.util.Set#toArray()
	 */
	@Override
	public Object[] toArray() {
		return(map.values().toArray());
	}

	/* (non-Javadoc)
	 * @see java.util.Set#toArray(java.lang.Object[])
	 */
	@Override
	public <T> T[] toArray(T[] a) {
		// The method's own T hides the class's T, so a may be an array of any type.
		return(map.values().toArray(a));
	}
	
	/**
	 * Removes the mappings for all supplied keys.
	 * @param keys the keys to remove
	 * @return true if any keys were supplied
	 */
	private boolean removeKeys(Set<K> keys) {
		
		for (K key : keys) {
			removeKey(key);
		}
		return(keys.size() > 0);
	}
	
	/**
	 * If the key provided results in non-null removal of the associated object,
	 * then true is returned.
	 * @param key the key to remove
	 * @return true if an object was removed
	 */
	private boolean removeKey(K key) {
		return(map.remove(key) != null);
	}
	
	@Override
	public String toString() {
		return(map.values().toString());
	}
	
	/**
	 * Compares stored values by equals, ignoring order and keys; any object that isn't a MappedSet
	 * falls to Object.equals, so the result is false.
	 */
	@Override
	public boolean equals(Object o) {
		if(o == this) {
			return(true);
		}else if(o instanceof MappedSet) {
			Collection<T> otherValues = ((MappedSet) o).map.values();
			Collection<T> myValues = map.values();
			return((myValues.size() == otherValues.size())
					&&
					myValues.containsAll(otherValues));
		}
		return(super.equals(o));
	}

	/**
	 * The sum of the stored values' hash codes, so sets that are equal by {@link #equals(Object)}
	 * hash alike.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		for(T t : map.values()) {
			result += Objects.hashCode(t);
		}
		return(result);
	}
}
