#!/usr/bin/env bash
# Android build step for a plain Maven project (no Gradle, no Android SDK), run by exec-maven-plugin
# in generate-sources. Needs Debian's: apt-get install aapt android-framework-res unzip
#  1. unpacks every AAR Maven resolved (lists written by dependency:build-classpath) to target/aar/<group>-<artifactId>/
#     and extracts its classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes),
#     so javac, kotlinc and surefire find them without any class-path configuration;
#  2. runs aapt over the app's res/ and every AAR's res/ (app first: first -S wins) and writes
#     R.java for the app and for each AAR package (--extra-packages) plus the binary resource
#     package (resources.arsc + compiled XML) that Robolectric loads (android_resource_apk).
# Usage: prepare-android.sh SRC_MAIN BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR FRAMEWORK_RES_APK
set -euo pipefail
main=$1 build=$2 classes=$3 test_classes=$4 framework=$5
aars=$build/aar rdir=$build/generated-sources/r out=$build/resources.ap_

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "prepare-android.sh: $tool not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "prepare-android.sh: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# AAR resources are compiled with aapt2 by their publishers; rewrite the aapt2-only forms that aapt (v1) rejects:
#  - <id name="x"/>                           -> <item type="id" name="x"/>   (lifecycle 2.3, savedstate 1.1)
#  - <attr format="f" name="android:x"/> in a declare-styleable -> <attr name="android:x"/>
#    (aapt: 'Attribute "android:x" has already been defined'; constraintlayout 2.0)
#  - "@id/x" in layouts and other XML files -> "@+id/x": aapt only knows ids declared earlier in the
#    file, aapt2 also later ones (material 1.4: 'No resource found that matches the given name')
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# unpack LIST_FILE CLASS_DIR: unpacks the listed AARs, in order, and sets the array "unpacked" to their folders
unpack() {
  local list=$1 dest=$2 f dir jar files=()
  unpacked=()
  [ -s "$list" ] || return 0
  mkdir -p "$dest"
  IFS=: read -r -a files < "$list" || true   # one line, no trailing newline
  for f in "${files[@]}"; do
    [ -n "$f" ] || continue
    dir=$(dirname "$(dirname "$f")")   # .../<group>/<artifactId>/<version>/x.aar: two "core" artifacts need the group
    dir=$aars/$(basename "$(dirname "$dir")")-$(basename "$dir")
    if [ "$(cat "$dir/.unpacked" 2>/dev/null)" != "$f" ]; then   # new, or another version
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$f" -d "$dir"
      sanitize_res "$dir/res"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi   # keeps META-INF/*.kotlin_module for kotlinc
      done
      rm -f "$dest/META-INF/MANIFEST.MF"
      echo "$f" > "$dir/.unpacked"
    fi
    unpacked+=("$dir")
  done
}

unpack "$aars/test.txt" "$test_classes"
unpack "$aars/main.txt" "$classes"
main_dirs=("${unpacked[@]}")

app_pkg=$(pkg_of "$main/AndroidManifest.xml")
res=(-S "$main/res")
assets=()
[ -d "$main/assets" ] && assets+=(-A "$main/assets")
pkgs=()
for dir in "${main_dirs[@]}"; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  pkg=$(pkg_of "$dir/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [[ " ${pkgs[*]-} " != *" $pkg "* ]]; then pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]-}")

# Up-to-date check: when neither the app's manifest, res/ and assets/ nor the AARs, the framework files or
# this script changed since the last run, keep R.java and resources.ap_ as they are. Rewriting R.java (59 MB
# for ~30 packages) makes javac recompile everything: ~6 s of a ~17 s warm "mvn test".
stamp_file=$build/aapt.stamp
stamp=$({
  echo "$framework ${main_dirs[*]-}"
  cat "$aars/main.txt" "$aars/test.txt" 2>/dev/null || true
  cksum < "$0"
  find "$main/AndroidManifest.xml" "$main/res" ${assets[@]:+"$main/assets"} -type f -printf '%p %s %T@\n' 2>/dev/null | LC_ALL=C sort
} | cksum)
if [ -f "$out" ] && [ -d "$rdir" ] && [ "$(cat "$stamp_file" 2>/dev/null)" = "$stamp" ]; then
  exit 0
fi
rm -f "$stamp_file"

rm -rf "$rdir" && mkdir -p "$rdir"
cmd=(aapt package -f -m --auto-add-overlay
  -M "$main/AndroidManifest.xml"
  -I "$framework"
  "${res[@]}" "${assets[@]}"
  ${extra:+--extra-packages "$extra"}
  -J "$rdir"
  -F "$out")
echo "${cmd[*]}" > "$build/aapt-command.txt"
if ! "${cmd[@]}" 2> "$build/aapt.err"; then
  cat "$build/aapt.err" >&2; echo "prepare-android.sh: failed: ${cmd[*]}" >&2; exit 1
fi
cat "$build/aapt.err" >&2
echo "$stamp" > "$stamp_file"
