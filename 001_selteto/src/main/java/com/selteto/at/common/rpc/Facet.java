/*
 * Two facets, project and solution, that Synchronisation annotations use to group transferable
 * classes.
 */
package com.selteto.at.common.rpc;

/**
 * Represents facets specified on classes that control class transfer, e.g. to specify whether certain classes pertain
 * only to individual project sites, or to enterprise solutions view/editing.
 */
public enum Facet {

    PROJECT, SOLUTION
}
