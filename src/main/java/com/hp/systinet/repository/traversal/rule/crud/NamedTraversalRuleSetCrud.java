package com.hp.systinet.repository.traversal.rule.crud;

import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;

/**
 * Create, read, update and delete operations on stored traversal rule sets.
 */
public interface NamedTraversalRuleSetCrud {

    /**
     * Stores a new traversal rule set.
     *
     * @param rule set to store
     * @return the stored set
     * @throws com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetExistsException
     *             when a set of the same name is stored already
     */
    NamedTraversalRuleSet createTraversalRuleSet(NamedTraversalRuleSet rule);

    /**
     * @param name name of the set
     * @return the stored set of the given name, or null when there is none
     */
    NamedTraversalRuleSet getTraversalRuleSet(String name);

    /**
     * Replaces a stored traversal rule set by the one of the same name.
     *
     * @param rule new content of the set
     * @return the stored set
     * @throws com.hp.systinet.repository.traversal.rule.exception.NoSuchTraversalRuleSetException
     *             when no set of that name is stored
     */
    NamedTraversalRuleSet updateTraversalRuleSet(NamedTraversalRuleSet rule);

    /**
     * Removes a stored traversal rule set.
     *
     * @param name name of the set
     */
    void deleteTraversalRuleSet(String name);
}
