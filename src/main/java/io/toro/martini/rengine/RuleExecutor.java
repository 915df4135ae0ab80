package io.toro.martini.rengine;

/**
 * What running a matched rule means to the caller: given the {@link Fact} and
 * the rule's {@link RuleMetadata}, returns a value of type {@code <T>}.
 */
public interface RuleExecutor<T> {
    
    /** Run the rule described by the metadata for the fact. */
    T execute(Fact fact, RuleMetadata ruleMetadata) throws Exception;
    
}
