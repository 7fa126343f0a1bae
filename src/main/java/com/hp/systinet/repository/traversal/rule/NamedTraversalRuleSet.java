package com.hp.systinet.repository.traversal.rule;

import com.hp.systinet.lang.Filter;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule.RuleKind;

import java.util.List;

/**
 * Named chain of atomic traversal rules.
 */
public interface NamedTraversalRuleSet {

	/**
	 * Names made by the factory hold word characters only; stored sets are looked up by this name.
	 */
	String getName();

	/** @return all rules of the chain, in order */
	List<AtomicTraversalRule> getAtomicTraversalRules();

	/** @return positive rules when positive is true, veto rules otherwise */
	List<AtomicTraversalRule> getAtomicTraversalRules(boolean positive);

	/** @return rules accepted by the filter */
	List<AtomicTraversalRule> getAtomicTraversalRules(Filter<AtomicTraversalRule> atomicRuleFilter);

	/** @return rules of any of the given kinds; at least one kind must be given */
	List<AtomicTraversalRule> getAtomicTraversalRules(RuleKind... ruleKind);

	/** Appends a rule to the end of the chain. */
	void addAtomicTraversalRule(AtomicTraversalRule atomicRule);
}
