/*
 * Job handle that always reports inactive while keeping its node list.
 */
package dispatch

class InactiveHandle(override val job: NodeList) : JobHandle {

  override val isActive: Boolean
    get() = false

  override fun toString(): String {
    return super.toString()
  }
}
