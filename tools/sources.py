#!/usr/bin/env python3
"""Links the first commit's sources that are in the build into the folder Maven compiles.

Usage: sources.py BASEDIR OUT. Every file under BASEDIR/src/main/java is hard-linked into OUT unless
BASEDIR/tools/not-built.txt names it: a line is a path below src/main/java, or a folder ending in /
(blank lines and lines starting with # are skipped). Files no longer wanted are removed from OUT.
"""
import os
import sys

base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src", "main", "java")
with open(os.path.join(base, "tools", "not-built.txt"), encoding="utf-8") as f:
    entries = [l.strip() for l in f if l.strip() and not l.startswith("#")]
files = {e for e in entries if not e.endswith("/")}
folders = tuple(e for e in entries if e.endswith("/"))

wanted = set()
for root, _, names in os.walk(src):
    for name in names:
        rel = os.path.relpath(os.path.join(root, name), src)
        if rel in files or rel.startswith(folders):
            continue
        wanted.add(rel)
        target = os.path.join(out, rel)
        source = os.path.join(root, name)
        if os.path.exists(target) and os.path.samefile(source, target):
            continue
        os.makedirs(os.path.dirname(target), exist_ok=True)
        if os.path.lexists(target):
            os.remove(target)
        os.link(source, target)
for root, _, names in os.walk(out):
    for name in names:
        path = os.path.join(root, name)
        if os.path.relpath(path, out) not in wanted:
            os.remove(path)
print(f"sources.py: {len(wanted)} first-commit sources in the build, {len(entries)} entries in not-built.txt")
