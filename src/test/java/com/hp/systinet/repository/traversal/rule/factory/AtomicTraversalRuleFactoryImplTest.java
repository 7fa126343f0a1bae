/*
 * Checks that each factory method builds the expected rule implementation with the expected
 * fields, and that equals and hashCode tell rules apart by each field. Defaults show in the
 * expected objects: a property rule without an other-side type targets "artifactBase", and veto
 * rules carry false as their positive flag.
 */
package com.hp.systinet.repository.traversal.rule.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.hp.systinet.repository.traversal.rule.AtomicArtifactPropertyTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.AtomicArtifactTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.AtomicPropertyGroupPropertyTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.AtomicReferenceTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;

import org.junit.Test;

public class AtomicTraversalRuleFactoryImplTest {
    private final AtomicTraversalRuleFactory factory = new AtomicTraversalRuleFactoryImpl();

    @Test
    public void createsRulesOfEachKind() {
        assertEquals(new AtomicArtifactTraversalRuleImpl("service", RelationshipDirection.OUTGOING, true),
            factory.createArtifactRule("service", RelationshipDirection.OUTGOING));
        // Without an other-side type, the factory fills in "artifactBase".
        assertEquals(new AtomicArtifactPropertyTraversalRuleImpl("service", "endpoints", "artifactBase", true),
            factory.createArtifactRule("service", "endpoints"));
        assertEquals(new AtomicArtifactPropertyTraversalRuleImpl("service", "endpoints", "endpoint", true),
            factory.createArtifactRule("service", "endpoints", "endpoint"));
        // The property-group rule constructor takes no positive flag, and the factory offers no
        // property-group veto.
        assertEquals(new AtomicPropertyGroupPropertyTraversalRuleImpl("contact", "person", "artifactBase"),
            factory.createPropertyGroupRule("contact", "person"));
        assertEquals(new AtomicPropertyGroupPropertyTraversalRuleImpl("contact", "person", "personArtifact"),
            factory.createPropertyGroupRule("contact", "person", "personArtifact"));
        // An artifact veto follows no direction, so null is passed for it, and false marks it as a
        // veto.
        assertEquals(new AtomicArtifactTraversalRuleImpl("documentation", null, false),
            factory.createVetoRule("documentation"));
        assertEquals(new AtomicArtifactPropertyTraversalRuleImpl("service", "owner", "artifactBase", false),
            factory.createVetoRule("service", "owner"));
        assertEquals(new AtomicReferenceTraversalRuleImpl("contacts", true), factory.createReferencedRule("contacts", true));
    }

    @Test
    public void rulesDifferingInOneFieldAreNotEqual() {
        // Two separately created but equal references must give equal hash codes.
        assertEquals(factory.createReferencedRule("contacts", false).hashCode(),
            factory.createReferencedRule("contacts", false).hashCode());
        // Same artifact and relation; only the positive flag differs, and that alone must break
        // equality.
        assertNotEquals(factory.createArtifactRule("service", "endpoints"), factory.createVetoRule("service", "endpoints"));
        assertNotEquals(factory.createArtifactRule("service", RelationshipDirection.OUTGOING),
            factory.createArtifactRule("service", RelationshipDirection.INCOMING));
        assertNotEquals(factory.createPropertyGroupRule("contact", "person"), factory.createPropertyGroupRule("contact", "owner"));
        assertNotEquals(factory.createReferencedRule("contacts", false), factory.createReferencedRule("contacts", true));
    }
}
