package io.toro.martini.rengine;

import java.util.List;
import java.util.Optional;

/** 
 * Read-only repository to provide access to a collection of {@link Rule}s.
 */
public interface RuleRepository<T extends Rule> {
    
    /**
     * Returns a single {@link Rule} if it actually exists with the given name.
     */
    Optional<T> findRuleByName(String name);

    /**
     * Returns all instances of the type.
     * @return In no particular order. If there are no results, an empty
     * collection is returned with 0 elements. 
     */
    List<T> findAllRule();
    
}
