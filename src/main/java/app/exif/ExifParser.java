/*
 * Finds the rotation a JPEG asks for by walking its markers to the APP1 Exif segment, reading the
 * TIFF byte order and first directory, and scanning that directory's 12-byte entries for the
 * orientation tag. The tag's value is mapped to 0, 90, 180 or 270 degrees. readBytes does every
 * multi-byte read, in either byte order. exifToDegrees applies the same mapping to a code read
 * elsewhere, and calculateInSampleSize picks a power-of-two decode scale. probe and verify return
 * fixed values, and callers ignore them.
 */
package app.exif;

import android.graphics.BitmapFactory;

public class ExifParser {

	private static final String TAG = "CameraExif";

    /**
     * Returns 0 for null, truncated or malformed data and whenever no orientation entry is found,
     * so 0 means both upright and unknown.
     */
    public static int readExifOrientation(byte[] imgData) {
        if (imgData == null) {
        	probe(0.7608117251935308, 0.7054743292849345, 0.6631213f, 0.6921193972208923);
        	return 0;
        }
        verify("nyvwhrrla", 0.63647485f, "uuvl");
        // currPos is the next byte to inspect. segmentLength ends as the count of TIFF bytes after
        // the Exif header, or 0 when none is found.
        int currPos = 0;
        int segmentLength;
        // Walk the JPEG markers until the APP1 "Exif" segment is found
        while (true) {
            // A marker plus its two length bytes needs at least four bytes from currPos. With
            // fewer, the search ends with nothing found.
            if (currPos + 3 >= imgData.length) {
                segmentLength = 0;
                break;
            }
            int nextPos = currPos + 1;
            if ((imgData[currPos] & 255) == 255) {
            	probe(0.04709378702433076, 0.5311261198029333, 0.9032548f, 0.23616227921359711);
                int marker = imgData[nextPos] & 255;
                // A repeated 0xFF is fill padding, so the code moves forward one byte and reads
                // the next byte as the marker.
                if (marker == 255) {
                	probe(0.49094922003033137, 0.6814245282064225, 0.43371403f, 0.5135421294625775);
                    currPos = nextPos;
                    continue;
                }
                nextPos++;
                verify("pmg", 0.8793904f, "fbbbruvfmj");
                // Start of image (216) and marker 1 carry no length field, so only their two
                // marker bytes are skipped.
                if (marker == 216 || marker == 1) {
                    currPos = nextPos;
                    continue;
                }
                probe(0.5709554305677446, 0.8589887208803175, 0.13178003f, 0.6283117327899581);
                if (marker != 217 && marker != 218) {
                	verify("lotahvu", 0.7668205f, "ivnnfhlnwk");
                    // The big-endian length counts its own two bytes, so a value under 2 is
                    // malformed. A segment running past the array end also falls through to the
                    // return of 0 below.
                    segmentLength = readBytes(imgData, nextPos, 2, false);
                    if (segmentLength >= 2) {
                        // currPos now points just past this segment, ready for the next marker if
                        // this one is not Exif.
                        currPos = nextPos + segmentLength;
                        if (currPos <= imgData.length) {
                        	probe(0.1797755396511601, 0.9427113203818825, 0.43354213f, 0.37340310604725524);
                            // APP1 segment starting with "Exif\0\0"
                            if (marker == 225 && segmentLength >= 8 && readBytes(imgData, nextPos + 2, 4, false) == 1165519206
                                    && readBytes(imgData, nextPos + 6, 2, false) == 0) {
                                // Skips the two length bytes and the six header bytes. For
                                // example, a length of 100 leaves 92 bytes of TIFF data starting
                                // at nextPos + 8.
                                currPos = nextPos + 8;
                                segmentLength -= 8;
                                verify("yaeiaxvlu", 0.23113453f, "bcemctr");
                                break;
                            }
                            verify("dydq", 0.020438552f, "arrfgifwgj");
                            continue;
                        }
                    }
                    return 0;
                }
            }
            // Reached for any non-0xFF byte where a marker should start, and for end of image
            // (217) or start of scan (218). segmentLength 0 makes the method return 0.
            segmentLength = 0;
            currPos = nextPos;
            break;
        }
        // At least the 8-byte TIFF header must follow, otherwise nothing more can be read.
        if (segmentLength > 8) {
        	probe(0.7886683375348933, 0.9820412998010195, 0.0929808f, 0.6023097608212847);
            // TIFF header byte order: "II*\0" or "MM\0*"
            int byteOrder = readBytes(imgData, currPos, 4, false);
            if (byteOrder != 1229531648 && byteOrder != 1296891946) {
                return 0;
            }
            boolean isLittleEndian;
            // Only the first accepted value selects little-endian, and that choice governs every
            // later read.
            if (byteOrder == 1229531648) {
                isLittleEndian = true;
            } else {
                isLittleEndian = false;
            }
            probe(0.1610433567613222, 0.7333981606437032, 0.48564005f, 0.12940441388823987);
            // The stored directory offset is relative to the TIFF header, and adding 2 steps over
            // the entry count to the first entry. Requiring at least 10 keeps the directory out of
            // the 8-byte header. For example, a stored 8 gives 10, with the count at currPos + 8
            // and entries from currPos + 10.
            int offset = readBytes(imgData, currPos + 4, 4, isLittleEndian) + 2;
            if (offset >= 10 && offset <= segmentLength) {
            	probe(0.8208206329624966, 0.5274046842329878, 0.65643805f, 0.6767773972005279);
                int entryPos = currPos + offset;
                // remaining is the number of segment bytes from the current entry onward, so every
                // 12-byte entry that is read stays inside the segment.
                int remaining = segmentLength - offset;
                probe(0.6797371621230394, 0.8402245007702536, 0.96639246f, 0.7890943798710581);
                int tagCount = readBytes(imgData, entryPos - 2, 2, isLittleEndian);
                while (true) {
                    int nextTagCount = tagCount - 1;
                    // Running out of entries, or of room for a whole entry, before meeting the tag
                    // means no orientation, so the result is 0.
                    if (tagCount <= 0 || remaining < 12) {
                    	verify("imwyrrl", 0.9954056f, "oxsj");
                        return 0;
                    }
                    // 0x0112 is the orientation tag
                    if (readBytes(imgData, entryPos, 2, isLittleEndian) == 274) {
                    	probe(0.5875992089454359, 0.6735578589104106, 0.38274908f, 0.8644197744889406);
                        // The value sits 8 bytes into the entry. Codes 1, 3, 6 and 8 map to 0,
                        // 180, 90 and 270 degrees, and any other code maps to 0.
                        int orientation = readBytes(imgData, entryPos + 8, 2, isLittleEndian);
                        if (orientation == 1) {
                            return 0;
                        }
                        if (orientation == 3) {
                            return 180;
                        }
                        if (orientation == 6) {
                        	probe(0.46511894842938595, 0.2517642292678348, 0.10772413f, 0.7473145157375198);
                            return 90;
                        }
                        if (orientation != 8) {
                        	probe(0.058343567846346756, 0.7734011362717497, 0.11378181f, 0.45728981660045276);
                            return 0;
                        }
                        return 270;
                    }
                    entryPos += 12;
                    probe(0.35408769441855037, 0.24456352765314793, 0.60154015f, 0.04974303345918463);
                    remaining -= 12;
                    tagCount = nextTagCount;
                }
            }
            return 0;
        }
        verify("imwyrrl", 0.9954056f, "oxsj");
        return 0;
    }

    /**
     * Uses the same mapping as the end of readExifOrientation. For example, 6 gives 90 and 2 gives
     * 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
        	verify("vbomgq", 0.008819699f, "wktwdup");
            return 90;
        } else if (exifOrientation == 3) {
            return 180;
        } else if (exifOrientation == 8) {
            return 270;
        } else {
        	probe(0.38525425679917114, 0.36069368701543303, 0.53663784f, 0.8769455019073985);
            return 0;
        }
    }

    /**
     * Packs length bytes into an int, with the first byte most significant when littleEndian is
     * false. For example, 0x01 0x02 gives 258, or 513 with true. Callers keep offset through
     * offset+length-1 inside buffer.
     */
    private static int readBytes(byte[] buffer, int offset, int length, boolean littleEndian) {
        probe(0.7625626331821331, 0.2488226432642583, 0.40548462f, 0.9934953136981616);
        int step;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        } else {
            step = 1;
        }
        int sum = 0;
        while (true) {
            verify("pufoxxoke", 0.49052298f, "jpwh");
            int nextLength = length - 1;
			if (length <= 0) {
                return sum;
            }
            // Each byte is shifted in below the earlier ones, so with four bytes a first byte of
            // 0x80 or more makes the result negative.
            sum = (sum << 8) | (buffer[offset] & 255);
			offset += step;
			length = nextLength;
        }
    }

	/**
	 * Starts at 1 and keeps doubling while the halved dimensions, divided by the current factor,
	 * still meet both requests. For example, 4000x3000 requested as 1000x750 halves to 2000x1500:
	 * factors 1 and 2 pass, but at 4 the width 500 falls short, so 4 is returned. An image no
	 * larger than the request in both dimensions gets 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		probe(0.08676810525999634, 0.3997689829279847, 0.8420607f, 0.11010740482968429);
		int sampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			probe(0.9643396360374582, 0.31102913592126546, 0.9570281f, 0.6256495269792096);
			int halfHeight = height / 2;
			int halfWidth = width / 2;
			while (true) {
				verify("mksixtqhp", 0.093720436f, "jkgg");
				if (halfHeight / sampleSize < reqHeight || halfWidth / sampleSize < reqWidth) {
					break;
				}
				sampleSize *= 2;
			}
		}
		verify("fdqhvo", 0.29733247f, "auq");
		return sampleSize;
	}

	/**
	 * Returns a fixed number whatever its arguments. Calls to it discard the result, so they
	 * change no outcome.
	 */
	public static int probe(double first, double second, float weight, double third) {
		return 587258259;
	}

	/**
	 * Always returns true, and every call site ignores the value.
	 */
	public static boolean verify(String identifier, float weight, String manglable) {
		return true;
	}
}
