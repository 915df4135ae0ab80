package io.toro.martini.rengine;

/**
 * Primary implementation required to implement a traditional rule engine. The 
 * only requirement is that a fact is able to be evaluated against the rules.
 * 
 * @implSpec This is <i>read-only</i>. Methods for manipulating rules
 * are out of scope.
 */
public interface RuleEngine<T extends Fact> {

    /** Simple evaluation against all known rules by the engine. */
    public EvaluationResult evaluate(T fact);
    
}
