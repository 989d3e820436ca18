/*
 * Presents bytes held in several arrays as one ByteString. A read finds the segment for a
 * position, takes its start offset from the previous directory entry (0 for the first) and its
 * array position from the second half, then walks on segment by segment until the count is used
 * up. Methods that need one contiguous array copy everything out with joinSegments first.
 */
package app.bytes

import app.arrays.ArrayCopy
import app.ranges.ByteRanges
import app.util.AppHelpers
import java.security.MessageDigest

/**
 * Byte string stored as several segments. The first half of [directory] holds the cumulative
 * end offset of each segment, the second half the start position of each segment in its array.
 */
internal class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {
    /**
     * Copies all segments into one array on every call.
     */
    override fun base64(): String = ByteString(this.joinSegments()).base64()
    /**
     * Feeds each segment's slice to the digest in order, giving the digest of the joined bytes
     * without building that array.
     */
    override fun digest(algorithm: String): ByteString {
        val messageDigest: MessageDigest = MessageDigest.getInstance(algorithm)
        val allSegments = this.segments
        val segmentCount = allSegments.size
        var s = 0
        var segmentOffset = 0
        while (s < segmentCount) {
            val segmentPos = this.directory[segmentCount + s]
            val nextSegmentOffset = this.directory[s]
            messageDigest.update(allSegments[s], segmentPos, nextSegmentOffset - segmentOffset)
            segmentOffset = nextSegmentOffset
            ++s
        }
        val digestBytes = messageDigest.digest()
        return ByteString(digestBytes)
    }

    /**
     * Example: A used from array position 3 for 4 bytes and B used from position 0 for 2 bytes
     * give directory [4, 6, 3, 0]; pos 5 lies in segment 1, whose start offset is 4 and array
     * position 0, so the byte is B[5 - 4 + 0] = B[1].
     */
    override fun getByte(pos: Int): Byte {
        ByteRanges.rangeCheck(this.directory[this.segments.size - 1].toLong(), pos.toLong(), 1L)
        val segment = AppHelpers.binarySearchIndex(this, pos)
        val segmentOffset = if (segment == 0) 0 else this.directory[segment - 1]
        val segmentPos = this.directory[this.segments.size + segment]
        return this.segments[segment][pos - segmentOffset + segmentPos]
    }

    /**
     * The last cumulative end offset, 6 in the getByte example; an empty segments array would
     * index -1 here.
     */
    override fun getSize(): Int = this.directory[this.segments.size - 1]

    /**
     * Starts at 1, then multiplies by 31 and adds each byte as a signed value, in order across
     * segments. The result is cached in hashCode, where 0 means not yet computed, so a hash that
     * comes out as 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) {
            return result
        } else {
            result = 1
            val allSegments = this.segments
            val segmentCount = allSegments.size
            var s = 0
            var segmentOffset = 0
            while (s < segmentCount) {
                val segmentPos = this.directory[segmentCount + s]
                val nextSegmentOffset = this.directory[s]
                val data = allSegments[s]
                val byteCount = nextSegmentOffset - segmentOffset
                for (i in segmentPos until segmentPos + byteCount) {
                    result = result * 31 + data[i]
                }

                segmentOffset = nextSegmentOffset
                ++s
            }

            hashCode = result
            return result
        }
    }

    /**
     * Out-of-range offsets give false, not an exception. With the getByte directory, offset 2 and
     * byteCount 3 end at 5; segment 0 ends at 4, so 2 bytes are compared from A[5], then 1 byte
     * from B[0].
     */
    override fun rangeEquals(offset: Int, otherOffset: Int, byteCount: Int, other: ByteArray): Boolean {
        if (offset >= 0 && offset <= this.size - byteCount && otherOffset >= 0 && otherOffset <= other.size - byteCount) {
            var currentOffset: Int = offset
            var currentOtherOffset: Int = otherOffset
            val endOffset = offset + byteCount
            var segment = AppHelpers.binarySearchIndex(this, offset)

            while (currentOffset < endOffset) {
                val segmentOffset = if (segment == 0) 0 else this.directory[segment - 1]
                val segmentSize = this.directory[segment] - segmentOffset
                val segmentPos = this.directory[this.segments.size + segment]
                val byteCountInSegment = Math.min(endOffset, segmentSize + segmentOffset) - currentOffset
                val segmentStart = currentOffset - segmentOffset + segmentPos
                if (!ByteRanges.arrayRangeEquals(this.segments[segment], segmentStart, currentOtherOffset, other, byteCountInSegment)) {
                    return false
                }

                currentOtherOffset += byteCountInSegment
                currentOffset += byteCountInSegment
                ++segment
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Any ByteString of the same size with the same bytes is equal, whatever its layout.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else {
            return if (other is ByteString && other.size == this.size && this.regionMatches(other, this.size)) true else false
        }
    }

    override fun toByteArray(): ByteArray {
        return this.joinSegments()
    }

    /**
     * Hands each segment slice to other.rangeEquals, so other compares against its own layout;
     * returns false when byteCount exceeds this size.
     */
    override fun regionMatches(other: ByteString, byteCount: Int): Boolean {
        if (this.size - byteCount < 0) {
            return false
        } else {
            var offset = 0
            var otherOffset = 0
            var segment = AppHelpers.binarySearchIndex(this, 0)
            while (offset < byteCount) {
                val segmentOffset = if (segment == 0) 0 else this.directory[segment - 1]
                val segmentSize = this.directory[segment] - segmentOffset
                val segmentPos = this.directory[this.segments.size + segment]
                val byteCountInSegment = Math.min(byteCount, segmentSize + segmentOffset) - offset
                val segmentStart: Int = offset - segmentOffset + segmentPos
                if (!other.rangeEquals(otherOffset, segmentStart, byteCountInSegment, this.segments[segment])) {
                    return false
                }

                otherOffset += byteCountInSegment
                offset += byteCountInSegment
                ++segment
            }

            return true
        }
    }

    override fun internalArray(): String {
        throw NullPointerException()
    }

    override fun toAsciiLowercase(): ByteString {
        return ByteString(this.joinSegments()).toAsciiLowercase()
    }

    /**
     * Each slice becomes a Segment that refers to that segment's own array. An empty buffer gets a
     * one-node ring linked to itself; otherwise the node is pushed on head.prev. buffer.size grows
     * by byteCount once, after the loop.
     */
    override fun writeTo(buffer: Buffer, byteCount: Int) {
        var offset = 0
        var s = AppHelpers.binarySearchIndex(this, 0)

        while (offset < byteCount) {
            val segmentOffset = if (s == 0) 0 else this.directory[s - 1]
            val segmentSize = this.directory[s] - segmentOffset
            val segmentPos = this.directory[this.segments.size + s]
            val byteCountInSegment = Math.min(byteCount, segmentSize + segmentOffset) - offset
            val start = offset - segmentOffset + segmentPos
            val segment: Segment = Segment(this.segments[s], start, start + byteCountInSegment, true)
            val head = buffer.head
            if (head == null) {
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment.next
            } else {
                head.prev!!.push(segment)
            }

            offset += byteCountInSegment
            ++s
        }

        buffer.size += byteCount.toLong()
    }

    /**
     * Copies each segment's used slice, from its array position, into the result at resultPos,
     * which advances by the slice length.
     */
    fun joinSegments(): ByteArray {
        val result = ByteArray(this.size)
        val allSegments = this.segments
        val segmentCount = allSegments.size
        var segmentOffset = 0
        var resultPos = 0

        for (s in 0 until segmentCount) {
            val segmentPos = this.directory[segmentCount + s]
            val nextSegmentOffset = this.directory[s]
            val data = allSegments[s]
            val byteCount = nextSegmentOffset - segmentOffset
            // source, destination offset, start index, destination, end index
            ArrayCopy.arraycopy(data, resultPos, segmentPos, result, segmentPos + byteCount)
            resultPos += byteCount
            segmentOffset = nextSegmentOffset
        }

        return result
    }

    override fun toString(): String {
        return ByteString(this.joinSegments()).toString()
    }
}
