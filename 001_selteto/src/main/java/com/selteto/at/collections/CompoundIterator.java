/*
 * Walks several Iterables one after another, holding the iterator being read in current and the
 * position of the next Iterable to open in index. hasNext moves forward through nextIterator,
 * which skips empty Iterables, so next and remove act on whatever current holds at that moment.
 */
package com.selteto.at.collections;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An {@link Iterator} that iterates over a sequence of {@link Iterable}
 * objects by exhausting the iteration for the current {@link Iterable} and immediately
 * moving to the next.  {@link #remove()} delegates to the iterator of the current
 * {@link Iterable}.
 */
public class CompoundIterator<E> implements Iterator<E>{

	private final Iterable<E>[] collections;
	
	private int index = 0;
	private Iterator<E> current = Collections.emptyIterator();
	
	public CompoundIterator(Iterable ... collections) {
		this.collections = collections;
	}
	
	/**
	 * Opens Iterables from index onward and recurses past empty ones; with [], [], [a] it opens
	 * all three and returns the third. Once every Iterable is opened, it returns the spent
	 * current, so the caller's hasNext is false.
	 */
	private Iterator<E> nextIterator(){
		if(index < collections.length) {//Try and find the first collection with something
			current = collections[index++].iterator();
			return current.hasNext() ? current : nextIterator();
		}
		return current;//Case exhausted iteration
	}
	
	/* (non-Javadoc)
	 * @see java.util.Iterator#hasNext()
	 */
	@Override
	public boolean hasNext() {
		if(current.hasNext()) {
			return true;
		}else if(index == collections.length) {
			return false;
		}
		return nextIterator().hasNext();
	}
	
	/* (non-Javadoc)
	 * @see java.util.Iterator#next()
	 */
	@Override
	public E next() {
		if(!hasNext()) {
			throw new NoSuchElementException();
		}
		return current.next();
	}
	
	/* (non-Javadoc)
	 * @see java.util.Iterator#remove()
	 */
	@Override
	public void remove() {
		current.remove();
	}
}
