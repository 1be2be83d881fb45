/*
 * Base for stored model objects: a nullable _id tells whether the object has been saved, and
 * equals and hashCode compare only that id and the exact runtime class.
 */
package com.bosch.uDrive.model.base;

import java.util.Objects;

public abstract class AbstractRepositoryObject {

    private Long _id;

    @Override
    public boolean equals(Object aO) {
        if (this == aO) return true;
        // Exact class match, so a Vehicle and a VehicleState that both have id 5 differ; two
        // unsaved instances of one class, both with a null id, are equal.
        if (aO == null || getClass() != aO.getClass()) return false;
        AbstractRepositoryObject that = (AbstractRepositoryObject) aO;
        return Objects.equals(_id, that._id);
    }

    public Long getId() {
        return _id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(_id);
    }

    public boolean isInDatabase() {
        return _id != null;
    }

    /**
     * A new id changes equals and hashCode, so an instance held in a HashSet or used as a HashMap
     * key must not get a new id while it is there.
     */
    public void setId(Long aId) {
        _id = aId;
    }

    @Override
    public String toString() {
        return "AbstractRepositoryObject{" +
                "_id=" + _id +
                '}';
    }
}
