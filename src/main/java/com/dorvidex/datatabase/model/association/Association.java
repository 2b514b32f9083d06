/*
 * Empty abstract supertype that SelectAssociation extends; it declares no fields or methods of its
 * own.
 */
package com.dorvidex.datatabase.model.association;

public abstract class Association {
}
