/*
 * Gives read-only lookup of named traversal rule sets by passing each call to the injected
 * NamedTraversalRuleSetCrud; setNamedTraversalRuleSetCrud must be called before
 * getTraversalRuleSet.
 */
package com.hp.systinet.repository.traversal.rule.crud;

import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.TraversalRuleSetStorage;

/**
 * Purely delegating implementation.
 * All real implementation is done by configured {@link com.hp.systinet.repository.traversal.rule.crud.NamedTraversalRuleSetCrud}.
 */
public class TraversalRuleSetStorageImpl implements TraversalRuleSetStorage {

    private NamedTraversalRuleSetCrud delegate;


    public void setNamedTraversalRuleSetCrud(NamedTraversalRuleSetCrud namedTraversalRuleSetCrud) {
        this.delegate = namedTraversalRuleSetCrud;
    }

    /**
     * The result is whatever the delegate returns; with NamedTraversalRuleSetCrudImpl, an unknown
     * name gives null.
     */
    public NamedTraversalRuleSet getTraversalRuleSet(String name) {
        return delegate.getTraversalRuleSet(name);
    }
}
