/*
 * Copies an Iterable's elements, in iteration order, into a new ArrayList; in the overload with a
 * Class argument, the argument only binds C, so an Iterable of subtypes can become a List of a
 * supertype.
 */
package com.selteto.at.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the elements of an {@link Iterable} into a new {@link List} by plain iteration.
 */
public abstract class CollectionFactory {
	
	private CollectionFactory(){}
	
	public static <T> List<T> toList(Iterable<T> iterable){
		List<T> result = new ArrayList<>();
		for(T t : iterable) {
			result.add(t);
		}
		return result;
		
	}
	
	public static <C, T> List<C> toList(Class<C> typeClass, Iterable<? extends C> collection){
		List<C> result = new ArrayList<>();
		for(C c: collection) {
			result.add(c);
		}
		return result;
	}
}
