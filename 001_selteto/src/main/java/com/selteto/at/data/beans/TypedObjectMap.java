/*
 * Groups TypedObject instances into sets keyed by each object's getObjectType() value, built once
 * through the static create factory. Each set keeps the input's first-seen order and drops
 * duplicates by equals. The read methods return the backing HashMap's live views, and get returns
 * null for a type that had no objects.
 */
package com.selteto.at.data.beans;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class TypedObjectMap<T extends TypedObject> {
  private final Map<String, Set<T>> map = new HashMap<String, Set<T>>();

  private TypedObjectMap(Collection<T> objects) {
    this.mapObjects(objects);
  }

  public Set<T> get(String key) {
    return this.map.get(key);
  }

  public Set<String> keySet() {
    return this.map.keySet();
  }

  public Set<Map.Entry<String, Set<T>>> entrySet() {
    return this.map.entrySet();
  }

  public Collection<Set<T>> values() {
    return this.map.values();
  }

  public static <K extends TypedObject> TypedObjectMap<K> create(
      Collection<K> objects) {
    return new TypedObjectMap<K>(objects);
  }

  private void mapObjects(Collection<T> objects) {
    for (T object : objects) {
      this.getSet(object.getObjectType()).add(object);
    }
  }

  /**
   * Creates and registers the set on first use, so each key present in the map has at least one
   * member.
   */
  private Set<T> getSet(String key) {
    Set<T> set = this.map.get(key);
    if (set == null) {
      set = new LinkedHashSet<T>();
      this.map.put(key, set);
    }
    return set;
  }
}
