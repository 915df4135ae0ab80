// Stand-in for the common library's Pageable, which no package registry serves: it only lets
// RuleMetadataRepository.findAll compile, and has no members since nothing here calls any.
package io.toro.common.data;

/** Which page of a paged query is asked for. */
public interface Pageable {
    
}
