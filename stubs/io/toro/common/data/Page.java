// Stand-in for the common library's Page, which no package registry serves: it only lets
// RuleMetadataRepository.findAll compile, and has no members since nothing here calls any.
package io.toro.common.data;

/** One page of the items of type {@code <T>} that a paged query returned. */
public interface Page<T> {
    
}
