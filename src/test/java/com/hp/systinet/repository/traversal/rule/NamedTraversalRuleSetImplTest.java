/*
 * Checks how a named rule set picks rules out of its chain: by the positive or veto flag, by a
 * filter, and by rule kind, both before and after a rule is appended. Each query is expected to
 * keep chain order, so every expected list follows the order in which the rules were added.
 */
package com.hp.systinet.repository.traversal.rule;

import static org.junit.Assert.assertEquals;

import com.hp.systinet.lang.Filter;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule.RuleKind;
import com.hp.systinet.repository.traversal.rule.factory.AtomicTraversalRuleFactory;
import com.hp.systinet.repository.traversal.rule.factory.AtomicTraversalRuleFactoryImpl;
import com.hp.systinet.repository.traversal.rule.factory.NamedTraversalRuleSetFactoryImpl;

import java.util.Arrays;

import org.junit.Test;

public class NamedTraversalRuleSetImplTest {
	private final AtomicTraversalRuleFactory rules = new AtomicTraversalRuleFactoryImpl();
	private final AtomicTraversalRule artifact = rules.createArtifactRule("service", RelationshipDirection.OUTGOING);
	private final AtomicTraversalRule veto = rules.createVetoRule("documentation");
	private final AtomicTraversalRule group = rules.createPropertyGroupRule("contact", "person");
	private final AtomicTraversalRule propertyVeto = rules.createVetoRule("service", "owner");
	/**
	 * JUnit makes a new test instance for each test method, so this set is rebuilt every time and
	 * the rule appended in addedRuleEndsTheChain never reaches another test. The chain order is
	 * artifact, veto, group, propertyVeto.
	 */
	private final NamedTraversalRuleSet set = new NamedTraversalRuleSetFactoryImpl().create("deps", artifact, veto, group, propertyVeto);

	@Test
	public void selectsPositiveAndVetoRules() {
		assertEquals(Arrays.asList(artifact, group), set.getAtomicTraversalRules(true));
		assertEquals(Arrays.asList(veto, propertyVeto), set.getAtomicTraversalRules(false));
	}

	@Test
	public void selectsRulesByFilter() {
		Filter<AtomicTraversalRule> serviceRules = new Filter<AtomicTraversalRule>() {
			public boolean accept(AtomicTraversalRule rule) {
				// The kind test comes first so that && skips getArtifactName on the property-group
				// rule. Members that do not apply to a rule kind throw
				// UnsupportedOperationException.
				return rule.getRuleKind() != RuleKind.PROPERTY_PROPERTYGROUP && "service".equals(rule.getArtifactName());
			}
		};
		assertEquals(Arrays.asList(artifact, propertyVeto), set.getAtomicTraversalRules(serviceRules));
	}

	@Test
	public void selectsRulesByKinds() {
		// The artifact veto counts as ARTIFACT kind and the artifact-property veto as
		// PROPERTY_ARTIFACT, so a kind query returns positive and veto rules together.
		assertEquals(Arrays.asList(artifact, veto), set.getAtomicTraversalRules(RuleKind.ARTIFACT));
		assertEquals(Arrays.asList(group, propertyVeto),
			set.getAtomicTraversalRules(RuleKind.PROPERTY_PROPERTYGROUP, RuleKind.PROPERTY_ARTIFACT));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesQueryByNoKinds() {
		// An empty kinds array is refused with IllegalArgumentException rather than answered with
		// an empty list.
		set.getAtomicTraversalRules(new RuleKind[0]);
	}

	@Test
	public void addedRuleEndsTheChain() {
		AtomicTraversalRule reference = rules.createReferencedRule("contacts", false);
		set.addAtomicTraversalRule(reference);
		assertEquals(Arrays.asList(artifact, veto, group, propertyVeto, reference), set.getAtomicTraversalRules());
		assertEquals(Arrays.asList(reference), set.getAtomicTraversalRules(RuleKind.RULE_REFERENCE));
	}

	@Test
	public void setMadeByNameTakesRules() {
		NamedTraversalRuleSetImpl named = new NamedTraversalRuleSetImpl("deps");
		named.addAtomicTraversalRule(veto);
		assertEquals(Arrays.asList(veto), named.getAtomicTraversalRules(false));
	}
}
