/*
 * Checks that the set factory keeps the given name and the rules in argument order, and refuses a
 * name that holds other than word characters.
 */
package com.hp.systinet.repository.traversal.rule.factory;

import static org.junit.Assert.assertEquals;

import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;
import com.hp.systinet.repository.traversal.rule.exception.InvalidNameException;

import java.util.Arrays;

import org.junit.Test;

public class NamedTraversalRuleSetFactoryImplTest {
    private final AtomicTraversalRuleFactory rules = new AtomicTraversalRuleFactoryImpl();

    @Test
    public void createKeepsRulesInOrder() {
        AtomicTraversalRule first = rules.createArtifactRule("service", RelationshipDirection.INCOMING);
        AtomicTraversalRule second = rules.createVetoRule("documentation");
        NamedTraversalRuleSet set = new NamedTraversalRuleSetFactoryImpl().create("deps", first, second);
        assertEquals("deps", set.getName());
        assertEquals(Arrays.asList(first, second), set.getAtomicTraversalRules());
    }

    @Test(expected = InvalidNameException.class)
    public void refusesNameWithOtherThanWordCharacters() {
        // The space makes the name invalid, and create throws InvalidNameException even though no
        // rules are given.
        new NamedTraversalRuleSetFactoryImpl().create("my set");
    }
}
