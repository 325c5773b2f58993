/*
 * Groups a collection of ATObjects into sets keyed by each object's exact runtime class, built
 * once through create and read through Map-style accessors. The grouping runs in the constructor,
 * so the map is complete when create returns; the class has no methods that add objects
 * afterwards.
 */
package com.selteto.at.data.beans;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Build a map with each key being a {@link ATObject} type and each value being
 * a set of {@link ATObject}s of that type.
 */
public class ATObjectClassMap
{
   private final Map<Class<? extends ATObject>,Set<ATObject>> map;

   private ATObjectClassMap(Collection<ATObject> collection)
   {
      map = new HashMap<Class<? extends ATObject>,Set<ATObject>>();
      mapObjects(collection);
   }

   /**
    * Looks up the set stored in the map under the given key
    * @param key the key to look up
    * @return the set stored under key, or null if there is none
    */
   public Set<ATObject> get(Class<? extends ATObject> key)
   {
      return map.get(key);
   }

   /**
    * @return the set of keys in the map
    */
   public Set<Class<? extends ATObject>> keySet()
   {
      // keySet, entrySet and values return the internal HashMap's live views, so removals through
      // them change this map.
      return map.keySet();
   }

   /**
    * @return the set of entries in the map
    */
   public Set<Map.Entry<Class<? extends ATObject>,Set<ATObject>>> entrySet()
   {
      return map.entrySet();
   }

        /**
         * @return the a values collection in the map
         */
        public Collection<Set<ATObject>> values()
        {
           return map.values();
        }

   /**
    * Factory method to create a new ATObjectClassMap
    * @param collection map to add ATObjects to
    * @return a new ATObjectClassMap containing objects from collection
    */
   public static ATObjectClassMap create(Collection<ATObject> collection)
   {
      // Iterates collection at once; a null collection throws NullPointerException.
      return new ATObjectClassMap(collection);
   }

   /**
    * Add the objects to the map. Each will be added to the key corresponding to its
    * class. Classes are not inferred by any object hierarchy.
    * @param collection to add
    */
   private void mapObjects(Collection<ATObject> collection)
   {
      for (ATObject object : collection)
      {
         // Keyed by getClass(), so a subclass instance lands under its own class, never a
         // superclass key.
         getSet(object.getClass()).add(object);
      }
   }

   /**
    * Private helper method to return the set of ATObjects for a specific type of ATObject, or
    * create one if one does not already exist for the given type.
    * @param objectClass The type of ATObjects that you want to get the set for.
    * @return a non-null set of ATObjects for the specific type, objectClass
    */
   private Set<ATObject> getSet(Class<? extends ATObject> objectClass)
   {
      Set<ATObject> set = map.get(objectClass);
      if (set == null)
      {
         // LinkedHashSet keeps the collection's order within each class and drops objects
         // ATObject.equals treats as one, meaning equal id and project id.
         set = new LinkedHashSet<ATObject>();
         map.put(objectClass, set);
      }
      return set;
   }

}
