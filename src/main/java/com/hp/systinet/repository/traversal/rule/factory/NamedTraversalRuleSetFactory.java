package com.hp.systinet.repository.traversal.rule.factory;

import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;

/**
 * Creates named traversal rule sets.
 */
public interface NamedTraversalRuleSetFactory {

    /**
     * @param name name of the set, word characters only
     * @param atomicRules chain of rules, in order
     * @return new traversal rule set
     * @throws com.hp.systinet.repository.traversal.rule.exception.InvalidNameException
     *             when the name holds other than word characters
     */
    NamedTraversalRuleSet create(String name, AtomicTraversalRule... atomicRules);
}
