/*
 * Creates a named traversal rule set after checking that its name is made only of word characters,
 * then sets the given atomic rules, in their given order, as the set's chain.
 */
package com.hp.systinet.repository.traversal.rule.factory;

import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSetImpl;
import com.hp.systinet.repository.traversal.rule.exception.InvalidNameException;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * {@link NamedTraversalRuleSetFactory} implementation.
 */
public class NamedTraversalRuleSetFactoryImpl implements NamedTraversalRuleSetFactory {


    public NamedTraversalRuleSet create(String name, AtomicTraversalRule... atomicRules) {
        Validate.notNull(name);
        // The name must match one or more of [A-Za-z0-9_]: "order_rules1" passes, while
        // "order-rules" or "" throws InvalidNameException.
        if (!name.matches("^\\w+$")) {
            throw new InvalidNameException(name);
        }
        NamedTraversalRuleSetImpl result = new NamedTraversalRuleSetImpl(name);
        // Arrays.asList gives a fixed-size list backed by the varargs array; with no rules given,
        // the chain is empty.
        result.setAtomicTraversalRulesChain(Arrays.asList(atomicRules));
        return result;
    }
}
