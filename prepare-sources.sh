#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, before prepare-android.sh. Builds the source tree that kotlinc and
# javac compile: a link to every .java / .kt file under src/main/java and stubs/java, except the files named in
# excluded-sources.txt (files of the first commit that don't compile yet; one path a line, "# why" after it).
# Usage: prepare-sources.sh BASEDIR OUT_DIR [LIST]
set -euo pipefail
base=$1 out=$2 list=${3:-$1/excluded-sources.txt}
excluded=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | grep -v '^$' | sort -u || true)
rm -rf "$out" && mkdir -p "$out"
for root in src/main/java stubs/java; do
  [ -d "$base/$root" ] || continue
  (cd "$base/$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) |
    LC_ALL=C comm -23 <(sed "s#^#$root/#") <(LC_ALL=C sort <<< "$excluded") |
    while read -r path; do
      rel=${path#"$root"/}
      mkdir -p "$out/$(dirname "$rel")"
      ln -s "$base/$path" "$out/$rel"
    done
done
