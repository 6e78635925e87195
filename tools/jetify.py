#!/usr/bin/env python3
"""Renames android.support references in class files to their AndroidX names, in place.

The Android build's jetifier does this for old libraries: arouter-api 1.5.2 was built against
com.android.support:support-v4 (not served) and calls android.support.v4.app.ActivityCompat on every
activity route. Only constant-pool UTF8 entries change, so no offsets move. Usage: jetify.py DIR...
"""
import pathlib
import re
import struct
import sys

NAMES = {
    b"android/support/v4/app/ActivityCompat": b"androidx/core/app/ActivityCompat",
    b"android/support/v4/app/ActivityOptionsCompat": b"androidx/core/app/ActivityOptionsCompat",
    b"android/support/v4/app/Fragment": b"androidx/fragment/app/Fragment",
}
PATTERN = re.compile(b"(" + b"|".join(re.escape(k) for k in NAMES) + b")(?![A-Za-z0-9_])|android/support/annotation/")
# constant-pool entry sizes after the tag byte, for every tag but UTF8 (1)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, index, changed = bytearray(data[:10]), 10, 1, False
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = PATTERN.sub(lambda m: NAMES.get(m.group(0), b"androidx/annotation/"), text)
            changed |= new != text
            out += b"\x01" + struct.pack(">H", len(new)) + new
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + SIZES[tag]]
            pos += 1 + SIZES[tag]
            index += 1 if tag in (5, 6) else 0  # long and double take two slots
        index += 1
    return bytes(out + data[pos:]) if changed else None


for folder in sys.argv[1:]:
    for path in pathlib.Path(folder).rglob("*.class"):
        new = rewrite(path.read_bytes())
        if new is not None:
            path.write_bytes(new)
