#!/usr/bin/env bash
# Links src/main/java into one source root for kotlinc and javac, less what tools/left-out.txt
# names (a file, or a folder ending in /; '#' starts a comment).
# usage: sources.sh BASEDIR OUTDIR
set -euo pipefail
BASE=$1 OUT=$2
rm -rf "$OUT" && mkdir -p "$OUT"
mapfile -t LEFT < <(sed 's/#.*//;s/[[:space:]]*$//' "$BASE/tools/left-out.txt" | grep -v '^$' || true)
n=0
cd "$BASE/src/main/java"
while IFS= read -r f; do
  f=${f#./}
  for l in "${LEFT[@]}"; do
    case $l in */) [[ $f == "$l"* ]] && continue 2 ;; *) [[ $f == "$l" ]] && continue 2 ;; esac
  done
  mkdir -p "$OUT/$(dirname "$f")" && ln -s "$PWD/$f" "$OUT/$f"
  n=$((n + 1))
done < <(find . -type f \( -name '*.java' -o -name '*.kt' \) | sort)
echo "sources: $n files linked, $(find . -type f \( -name '*.java' -o -name '*.kt' \) | wc -l) in src/main/java"
