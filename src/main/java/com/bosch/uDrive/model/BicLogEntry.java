/*
 * Repository object with no fields of its own beyond those it inherits.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.model.base.AbstractRepositoryObject;

public class BicLogEntry extends AbstractRepositoryObject {
}
