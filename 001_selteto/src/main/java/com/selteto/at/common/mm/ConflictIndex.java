/*
 * Holds a map from model id to MigrationDevice, annotated so JAXB binds it as an "index" element
 * through its fields. Equality and hash code both delegate to the map, so two indexes are equal
 * exactly when they hold the same id-to-device pairs.
 */
package com.selteto.at.common.mm;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "index")
@XmlAccessorType(XmlAccessType.FIELD)
public class ConflictIndex {
    private final HashMap<String, MigrationDevice> index = new HashMap<String, MigrationDevice>();

    public void put(String id, MigrationDevice device) {
        // Storing under an id that is already present replaces the earlier device, so each id
        // keeps at most one entry.
        index.put(id, device );
    }

    public Set<Map.Entry<String, MigrationDevice>> entrySet() {
        return index.entrySet();
    }

    public boolean equals(Object object) {
        if ( object instanceof ConflictIndex) {
            return ((ConflictIndex) object).index.equals(index);
        }
        return false;
    }

    public int hashCode() {
        return index.hashCode();
    }

    public int size() {
        return index.size();
    }

    public MigrationDevice get(String id) {
        return index.get(id);
    }
}
