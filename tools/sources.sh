#!/usr/bin/env bash
# Links src/main/java into one source root for kotlinc and javac, less what tools/left-out.txt
# names (a file, or a folder ending in /; '#' starts a comment). INCLUDE (comma-separated, same
# form; mvn -Dbuild.include=...) brings left-out paths in anyway, for trying them out; a file
# that left-out.txt names by itself stays out unless INCLUDE names it by itself too.
# usage: sources.sh BASEDIR OUTDIR [INCLUDE]
set -euo pipefail
BASE=$1 OUT=$2
IFS=, read -ra IN <<< "${3:-}"
mapfile -t LEFT < <(sed 's/#.*//;s/[[:space:]]*$//' "$BASE/tools/left-out.txt" | grep -v '^$' || true)
matches() { # path patterns...
  local f=$1 l; shift
  for l in "$@"; do
    case $l in */) [[ $f == "$l"* ]] && return 0 ;; *) [[ $f == "$l" ]] && return 0 ;; esac
  done
  return 1
}
rm -rf "$OUT" && mkdir -p "$OUT"
n=0
cd "$BASE/src/main/java"
while IFS= read -r f; do
  f=${f#./}
  if matches "$f" "${LEFT[@]}"; then
    if printf '%s\n' "${LEFT[@]}" | grep -qxF "$f"; then printf '%s\n' "${IN[@]}" | grep -qxF "$f" || continue
    else matches "$f" "${IN[@]}" || continue; fi
  fi
  mkdir -p "$OUT/$(dirname "$f")" && ln -s "$PWD/$f" "$OUT/$f"
  n=$((n + 1))
done < <(find . -type f \( -name '*.java' -o -name '*.kt' \) | sort)
echo "sources: $n files linked, $(find . -type f \( -name '*.java' -o -name '*.kt' \) | wc -l) in src/main/java"
