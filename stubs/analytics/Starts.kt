// Stands in for the Piano Analytics SDK's name matching (infix `starts`): a name pattern ending in `*` matches every name beginning with what precedes the `*`, any other pattern only itself.
package analytics

infix fun String.starts(name: String): Boolean =
    if (endsWith('*')) name.startsWith(dropLast(1)) else this == name
