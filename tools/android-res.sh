#!/bin/bash
# Called by maven-antrun-plugin in generate-sources:  android-res.sh BASEDIR TARGET EXTRA_PKGS FRAMEWORK_APK
# 1. unpacks the AARs that maven-dependency-plugin copied to TARGET/aar-files/{main,test} into
#    TARGET/aar/<name>/ and copies their classes (classes.jar, libs/*.jar) into TARGET/classes
#    resp. TARGET/test-classes, where kotlinc, javac and surefire find them;
# 2. links src/main/res plus every AAR's res with Debian's aapt (v1) against Debian's framework-res.apk,
#    writing R.java for the manifest package, the extra app packages and every library package
#    (TARGET/generated-sources/r) and the resource APK that Robolectric loads (TARGET/resources.ap_).
# Needs: aapt, android-framework-res, unzip, python3.
set -euo pipefail
base=$1 target=$2 extra=$3 framework=$4

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # $1 = folder of .aar files, $2 = where their classes go
  local aar name dir stamp jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) dir=$target/aar/$name stamp=$2/META-INF/aar-unpacked/$name
    if [ -f "$stamp" ] && [ "$stamp" -nt "$aar" ]; then continue; fi
    rm -rf "$dir" && mkdir -p "$dir/classes" && unzip -q -o "$aar" -d "$dir"
    # what aapt v1 lacks in library res: the <id> tag in values, a format on an android: attribute
    # inside declare-styleable, and @id/x in a layout before the @+id/x that declares it
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dir/classes"; fi
    done
    # support-library era classes (arouter-api): rename the android.support names to AndroidX
    if grep -rlqE --include='*.class' 'android/support/(v4/app/(ActivityCompat|ActivityOptionsCompat|Fragment)|annotation/)' "$dir/classes"; then
      python3 "$base/tools/jetify.py" "$dir/classes"
    fi
    mkdir -p "$2" && cp -r "$dir/classes/." "$2/"
    mkdir -p "$(dirname "$stamp")" && touch "$stamp"
  done
}
unpack "$target/aar-files/main" "$target/classes"
unpack "$target/aar-files/test" "$target/test-classes"

# nothing to link when the resource APK is newer than the app's res, manifest, assets and the AARs
apk=$target/resources.ap_
if [ -f "$apk" ] && [ -d "$target/generated-sources/r" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$target/aar-files" \
      $( [ -d "$base/src/main/assets" ] && echo "$base/src/main/assets") -newer "$apk" -print -quit)" ]; then
  exit 0
fi

# -S: the app's res first (it wins), then every main AAR with resources; --extra-packages: the app's
# other packages and each such AAR's manifest package (their classes use <package>.R)
res=(-S "$base/src/main/res")
pkgs=$extra
for aar in "$target/aar-files/main"/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  [ -s "$dir/R.txt" ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then pkgs=$pkgs:$pkg; fi
done

rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res[@]}" \
  "${assets[@]}" \
  --extra-packages "$pkgs" \
  -J "$target/generated-sources/r" \
  -F "$apk.tmp"
mv "$apk.tmp" "$apk"
echo "aapt: linked $(( ${#res[@]} / 2 )) res folders; R.java for $(tr ':' '\n' <<<"$pkgs" | wc -l) packages"
