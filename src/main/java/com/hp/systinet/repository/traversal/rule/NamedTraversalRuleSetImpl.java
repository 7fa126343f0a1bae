/*
 * Named, ordered chain of atomic traversal rules, kept in a CopyOnWriteArrayList so that each loop
 * below iterates over a snapshot. Rules are appended one at a time with addAtomicTraversalRule, or
 * the whole chain is replaced by setAtomicTraversalRulesChain, which copies its argument. The
 * three filtering overloads select by positive flag, by Filter or by rule kinds. Each walks the
 * chain in order and returns a new unmodifiable list in chain order. getAtomicTraversalRulesChain
 * hands out the live list itself.
 */
package com.hp.systinet.repository.traversal.rule;

import com.hp.systinet.lang.Filter;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule.RuleKind;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.Validate;

/**
 * Named set of traversal rules.
 *
 *
 */

public class NamedTraversalRuleSetImpl implements NamedTraversalRuleSet {
	private final String name;
	/**
	 * Not final because the setter swaps in a new list. Both the constructor and the setter always
	 * leave it non-null.
	 */
	private List<AtomicTraversalRule> atomicTraversalRulesChain;

	public NamedTraversalRuleSetImpl(String name) {
		this.name = name;
		this.atomicTraversalRulesChain = new CopyOnWriteArrayList<AtomicTraversalRule>();
	}

	public String getName() {
		return name;
	}

	public List<AtomicTraversalRule> getAtomicTraversalRulesChain() {
		// Returns the live list, so anything a caller adds to it goes straight into this set's
		// chain.
		return atomicTraversalRulesChain;
	}

	public void setAtomicTraversalRulesChain(List<AtomicTraversalRule> atomicTraversalRulesChain) {
		// A null argument yields an empty chain. Copying means later changes to the caller's list
		// are not seen here.
		this.atomicTraversalRulesChain = atomicTraversalRulesChain == null ? new CopyOnWriteArrayList<AtomicTraversalRule>() : new CopyOnWriteArrayList<AtomicTraversalRule>(atomicTraversalRulesChain);
	}

	public List<AtomicTraversalRule> getAtomicTraversalRules() {
		// A read-only view rather than a copy, so later additions to the chain show through it.
		return atomicTraversalRulesChain == null ? null : Collections.unmodifiableList(atomicTraversalRulesChain);
	}

	public List<AtomicTraversalRule> getAtomicTraversalRules(boolean positive) {
		List<AtomicTraversalRule> result = new LinkedList<AtomicTraversalRule>();
		for (AtomicTraversalRule rule: atomicTraversalRulesChain) {
			// isPositive is called on every rule, so a rule whose isPositive throws, such as a
			// reference rule, aborts the whole call.
			if(rule.isPositive() == positive) {
				result.add(rule);
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<AtomicTraversalRule> getAtomicTraversalRules(Filter<AtomicTraversalRule> atomicRuleFilter) {
	    List<AtomicTraversalRule> result = new LinkedList<AtomicTraversalRule>();
	    for (AtomicTraversalRule r : atomicTraversalRulesChain) {
		    // The filter is only dereferenced inside the loop, so a null filter fails only when
		    // the chain is non-empty.
		    if (atomicRuleFilter.accept(r)) {
			    result.add(r);
		    }
	    }
	    return Collections.unmodifiableList(result);
	}

	public void addAtomicTraversalRule(AtomicTraversalRule atomicRule) {
		atomicTraversalRulesChain.add(atomicRule);
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final NamedTraversalRuleSetImpl other = (NamedTraversalRuleSetImpl) obj;
		if((this.name == null) ? (other.name != null) : !this.name.equals(other.name)) return false;
		// Lists compare element by element, so two sets are equal only if they have the same name
		// and equal rules in the same order.
		if (this.atomicTraversalRulesChain != other.atomicTraversalRulesChain && (this.atomicTraversalRulesChain == null || !this.atomicTraversalRulesChain.equals(other.atomicTraversalRulesChain))) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 67 * hash + (this.name != null ? this.name.hashCode() : 0);
		hash = 67 * hash + (this.atomicTraversalRulesChain != null ? this.atomicTraversalRulesChain.hashCode() : 0);
		return hash;
	}

    public List<AtomicTraversalRule> getAtomicTraversalRules(RuleKind... ruleKind) {
		// Rejects a null or empty argument with IllegalArgumentException before EnumSet.copyOf,
		// which cannot build a set from an empty plain collection.
		Validate.notNull(ruleKind);
	    Validate.isTrue(ruleKind.length > 0);

	    // Repeated kinds collapse in the set. For example, passing ARTIFACT twice and
	    // RULE_REFERENCE once returns every rule of either kind, still in chain order.
	    EnumSet<AtomicTraversalRule.RuleKind> kinds = EnumSet.copyOf(Arrays.asList(ruleKind));
	    List<AtomicTraversalRule> result = new LinkedList<AtomicTraversalRule>();
	    for(AtomicTraversalRule rule: atomicTraversalRulesChain) {
		    if(kinds.contains(rule.getRuleKind())) {
			    result.add(rule);
		    }
	    }
	    return Collections.unmodifiableList(result);

    }

}
